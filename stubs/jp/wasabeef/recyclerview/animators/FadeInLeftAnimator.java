package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' FadeInLeftAnimator (see BaseItemAnimator). */
public class FadeInLeftAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public FadeInLeftAnimator(Interpolator interpolator) {
    }
}
