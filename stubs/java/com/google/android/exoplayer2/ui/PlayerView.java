package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** Stand-in for the media player's view; it has no controls to show and renders nothing. */
public class PlayerView extends FrameLayout {

    public SimpleExoPlayer player;
    public PlayerControlView.VisibilityListener controllerVisibilityListener;
    public boolean controllerShown = true;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    /** Hides the controls. */
    public void hideController() {
        // This only clears the flag and tells no listener, unlike ExoPlayer, which also hides its
        // controls.
        controllerShown = false;
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }
}
