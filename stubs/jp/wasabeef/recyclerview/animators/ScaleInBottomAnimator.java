package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' ScaleInBottomAnimator (see BaseItemAnimator). */
public class ScaleInBottomAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public ScaleInBottomAnimator(Interpolator interpolator) {
    }
}
