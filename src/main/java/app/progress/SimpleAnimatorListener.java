/*
 * Empty base for Animator callbacks: every method returns at once, so an override needs no super
 * call and a callback left out does nothing.
 */
package app.progress;

import android.animation.Animator;

/**
 * An Animator.AnimatorListener whose four methods do nothing, so a subclass overrides only the
 * ones it needs.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
