package com.google.android.exoplayer2.ui;

/** Stand-in for the player controls: only their visibility listener, which the player view takes. */
public class PlayerControlView {

    public interface VisibilityListener {
    }
}
