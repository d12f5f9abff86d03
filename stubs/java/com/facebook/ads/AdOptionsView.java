package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the audience network's ad choices label. */
public class AdOptionsView extends TextView {

    public AdOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("AdChoices");
        setTextColor(Color.LTGRAY);
    }

    /**
     * Ignores the ad and the layout, so no tap opens ad choices, as a tap does on the SDK's view.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        this(context, null);
    }
}
