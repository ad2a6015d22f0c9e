package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' FadeInRightAnimator (see BaseItemAnimator). */
public class FadeInRightAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public FadeInRightAnimator(Interpolator interpolator) {
    }
}
