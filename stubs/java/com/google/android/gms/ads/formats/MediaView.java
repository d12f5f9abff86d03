package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.f.b.b.g.a.ej2;

/** Stand-in for the ad SDK's native media view: it keeps the media content set on it. */
public class MediaView extends FrameLayout {

    public ej2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(ej2 mediaContent) {
        // This only stores the content, while the SDK's view displays the media.
        this.mediaContent = mediaContent;
    }
}
