package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' SlideInLeftAnimator (see BaseItemAnimator). */
public class SlideInLeftAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public SlideInLeftAnimator(Interpolator interpolator) {
    }
}
