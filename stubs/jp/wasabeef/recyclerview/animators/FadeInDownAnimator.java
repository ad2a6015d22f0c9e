package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' FadeInDownAnimator (see BaseItemAnimator). */
public class FadeInDownAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public FadeInDownAnimator(Interpolator interpolator) {
    }
}
