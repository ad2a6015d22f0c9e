package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' FlipInTopXAnimator (see BaseItemAnimator). */
public class FlipInTopXAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public FlipInTopXAnimator(Interpolator interpolator) {
    }
}
