package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' ScaleInRightAnimator (see BaseItemAnimator). */
public class ScaleInRightAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public ScaleInRightAnimator(Interpolator interpolator) {
    }
}
