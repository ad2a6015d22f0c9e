package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' SlideInRightAnimator (see BaseItemAnimator). */
public class SlideInRightAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public SlideInRightAnimator(Interpolator interpolator) {
    }
}
