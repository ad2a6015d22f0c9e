/*
 * Binds CoursesSubMenuActivity's title, grid, swipe-refresh container and progress indicator to
 * views of the inflated layout. It also routes back-button clicks to the target's parameterless
 * onClick. reset drops the four field references, but the listener stays on the view.
 */
package app.training.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

/** Finder and injector methods for app.training.activities.CoursesSubMenuActivity. */
public class CoursesSubMenuActivity$$ViewInjector {
  /**
   * A missing id makes the required lookup fail, and the quoted text names the field or method
   * involved.
   */
  public static void inject(ButterKnife.Finder finder, final app.training.activities.CoursesSubMenuActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.screenTitle, "field 'screenTitle'");
    target.screenTitle = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = (CircularProgressView) view;
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // The clicked view is not passed on, because the target's handler takes no arguments.
          target.onClick();
        }
      });
  }

  public static void reset(app.training.activities.CoursesSubMenuActivity target) {
    target.screenTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBar1 = null;
  }
}
