package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' SlideInUpAnimator (see BaseItemAnimator). */
public class SlideInUpAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public SlideInUpAnimator(Interpolator interpolator) {
    }
}
