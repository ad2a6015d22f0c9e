package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' FadeInAnimator (see BaseItemAnimator). */
public class FadeInAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public FadeInAnimator(Interpolator interpolator) {
    }
}
