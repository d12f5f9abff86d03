package com.google.android.exoplayer2.ui;

/** Stand-in for the player controls: only their visibility listener, which PlayerView takes. */
public class PlayerControlView {

    public interface VisibilityListener {
    }
}
