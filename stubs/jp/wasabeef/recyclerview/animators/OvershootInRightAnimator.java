package jp.wasabeef.recyclerview.animators;

/** Stand-in for recyclerview-animators' OvershootInRightAnimator (see BaseItemAnimator). */
public class OvershootInRightAnimator extends BaseItemAnimator {
    /**
     * Ignores the tension; the library's animator overshoots by it.
     */
    public OvershootInRightAnimator(float tension) {
    }
}
