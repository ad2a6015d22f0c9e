package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Stand-in for recyclerview-animators' base animator: no served version of that library has the
 * Interpolator constructors for the support RecyclerView. Every animator named by the app runs
 * RecyclerView's default item animations, with the durations the app sets.
 */
public class BaseItemAnimator extends DefaultItemAnimator {
}
