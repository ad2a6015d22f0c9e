/*
 * Binds CoursesActivity's view fields to views found in its inflated layout and sends back-button
 * clicks to its onClick method; reset clears those fields again.
 */
package app.training.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class CoursesActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a missing id fails here instead of leaving a
   * null field; the last argument names the field or method for that failure.
   */
  public static void inject(final ButterKnife.Finder finder, final app.training.activities.CoursesActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = (CustomTextView) (view);
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) (view);
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) (view);
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = (CircularProgressView) (view);
    // The back button is looked up only to attach a click listener and is not stored on the
    // target.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Only the four stored views are nulled, and the listener set on the back button stays attached
   * to it.
   */
  public static void reset(app.training.activities.CoursesActivity target) {
    target.message = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBar1 = null;
  }
}
