/*
 * When the animation is cancelled, snaps the indicator to its target angle, redraws it and drops
 * its progressAnimator reference.
 */
package app.progress;

import android.animation.Animator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class IndicatorCancelListener extends SimpleAnimatorListener {

    public final double targetAngle;
    public final CircularProgressIndicator indicator;

    public IndicatorCancelListener(CircularProgressIndicator indicator, double targetAngle) {
        this.indicator = indicator;
        this.targetAngle = targetAngle;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // The cast truncates toward zero, so a target of 179.9 is drawn as 179.
        indicator.sweepAngle = (int) targetAngle;
        indicator.invalidate();
        indicator.progressAnimator = null;
    }
}
