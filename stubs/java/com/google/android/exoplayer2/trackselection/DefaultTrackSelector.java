package com.google.android.exoplayer2.trackselection;

/** Stand-in for the media player's track selector. */
public class DefaultTrackSelector {

    public final AdaptiveTrackSelection.Factory selectionFactory;

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory selectionFactory) {
        this.selectionFactory = selectionFactory;
    }
}
