package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' ScaleInAnimator (see BaseItemAnimator). */
public class ScaleInAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public ScaleInAnimator(Interpolator interpolator) {
    }
}
