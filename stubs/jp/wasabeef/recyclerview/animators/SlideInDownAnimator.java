package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' SlideInDownAnimator (see BaseItemAnimator). */
public class SlideInDownAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public SlideInDownAnimator(Interpolator interpolator) {
    }
}
