package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' FlipInBottomXAnimator (see BaseItemAnimator). */
public class FlipInBottomXAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public FlipInBottomXAnimator(Interpolator interpolator) {
    }
}
