package com.google.android.exoplayer2;

/** Stand-in for the media player's playback error. */
public class ExoPlaybackException extends Exception {

    /**
     * Carries no error type, unlike ExoPlayer's, which marks source, renderer and unexpected
     * failures.
     */
    public ExoPlaybackException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
