package com.google.android.exoplayer2;

import android.content.Context;

/** Stand-in for the media player's renderers factory. */
public class DefaultRenderersFactory {

    public final Context context;

    /**
     * Creates no renderers; ExoPlayer's factory builds the audio and video renderers from this
     * context.
     */
    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
