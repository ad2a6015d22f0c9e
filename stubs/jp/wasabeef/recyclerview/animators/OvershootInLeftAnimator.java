package jp.wasabeef.recyclerview.animators;

/** Stand-in for recyclerview-animators' OvershootInLeftAnimator (see BaseItemAnimator). */
public class OvershootInLeftAnimator extends BaseItemAnimator {
    /**
     * Ignores the tension; the library's animator overshoots by it.
     */
    public OvershootInLeftAnimator(float tension) {
    }
}
