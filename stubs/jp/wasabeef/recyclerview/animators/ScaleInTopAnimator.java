package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' ScaleInTopAnimator (see BaseItemAnimator). */
public class ScaleInTopAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public ScaleInTopAnimator(Interpolator interpolator) {
    }
}
