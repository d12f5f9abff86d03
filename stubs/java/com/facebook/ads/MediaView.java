package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the audience network's MediaView view: a plain FrameLayout. */
public class MediaView extends FrameLayout {

    /**
     * Shows no media: in the SDK this view displays the ad's image or video, but here it stays an
     * empty FrameLayout.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
