package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the audience network's AdIconView view: a plain ImageView. */
public class AdIconView extends ImageView {

    /**
     * Shows no icon by itself, unlike the SDK view, which displays the registered ad's icon.
     */
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
