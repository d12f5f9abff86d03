package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.f.b.a.d0;
import d.f.b.a.o0.a_2;

/** Stand-in for the media player's view; it has no controls to show and renders nothing. */
public class PlayerView extends FrameLayout {

    public d0 player;
    public a_2 controllerVisibilityListener;
    public boolean controllerShown = true;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(d0 player) {
        this.player = player;
    }

    /** Hides the controls. */
    public void hideController() {
        controllerShown = false;
    }

    public void setControllerVisibilityListener(a_2 listener) {
        this.controllerVisibilityListener = listener;
    }
}
