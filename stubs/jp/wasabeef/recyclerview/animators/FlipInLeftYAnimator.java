package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' FlipInLeftYAnimator (see BaseItemAnimator). */
public class FlipInLeftYAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public FlipInLeftYAnimator(Interpolator interpolator) {
    }
}
