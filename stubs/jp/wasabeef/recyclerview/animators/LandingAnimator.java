package jp.wasabeef.recyclerview.animators;

import android.view.animation.Interpolator;

/** Stand-in for recyclerview-animators' LandingAnimator (see BaseItemAnimator). */
public class LandingAnimator extends BaseItemAnimator {
    /**
     * Ignores the interpolator; the library's animator eases with it.
     */
    public LandingAnimator(Interpolator interpolator) {
    }
}
