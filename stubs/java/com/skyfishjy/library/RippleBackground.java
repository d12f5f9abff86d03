package com.skyfishjy.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ripple layout: b() starts a ripple, a circle that grows from the centre and
 * fades, repeated, drawn behind the children.
 */
public class RippleBackground extends RelativeLayout {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator ripple;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.rgb(0, 150, 136));
    }

    public void b() {
        if (ripple != null) return;
        ripple = ValueAnimator.ofFloat(0f, 1f);
        ripple.setDuration(3000);
        ripple.setRepeatCount(ValueAnimator.INFINITE);
        ripple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        ripple.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ripple == null) return;
        float fraction = (Float) ripple.getAnimatedValue();
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                fraction * Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
