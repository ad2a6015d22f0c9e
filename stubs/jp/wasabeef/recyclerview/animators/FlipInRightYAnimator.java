package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' FlipInRightYAnimator (see BaseItemAnimator). */
public class FlipInRightYAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public FlipInRightYAnimator(Interpolator interpolator) {
    }
}
