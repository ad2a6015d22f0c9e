package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' ScaleInLeftAnimator (see BaseItemAnimator). */
public class ScaleInLeftAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public ScaleInLeftAnimator(Interpolator interpolator) {
    }
}
