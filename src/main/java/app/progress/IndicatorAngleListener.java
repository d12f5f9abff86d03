/*
 * Copies the animator's "angle" value into the indicator's sweep angle on each frame and redraws
 * it; the value must be an Integer or the cast fails.
 */
package app.progress;

import android.animation.ValueAnimator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class IndicatorAngleListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressIndicator indicator;

    public IndicatorAngleListener(CircularProgressIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        indicator.sweepAngle = (Integer) animator.getAnimatedValue("angle");
        indicator.invalidate();
    }
}
