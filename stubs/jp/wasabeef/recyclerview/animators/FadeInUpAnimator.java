package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' FadeInUpAnimator (see BaseItemAnimator). */
public class FadeInUpAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public FadeInUpAnimator(Interpolator interpolator) {
    }
}
