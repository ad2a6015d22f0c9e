/*
 * Joins observable-scroll callbacks and pull-to-refresh, so one implementer handles both scrolling
 * and refreshing.
 */
package app.pririlor.components;

import android.support.v4.widget.SwipeRefreshLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;

public interface ListInterface extends ObservableScrollViewCallbacks ,SwipeRefreshLayout.OnRefreshListener{

}
