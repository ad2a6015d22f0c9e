/*
 * Binds GallaryActivity's views for ButterKnife. inject looks up four required views in source by
 * id, casts each to its field's type and stores it on the target. It then wires the back button to
 * the target's no-argument onClick, and reset sets the four fields back to null.
 */
package app.training.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class GallaryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GallaryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.screenTitle, "field 'screenTitle'");
    target.screenTitle = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = (CircularProgressView) view;
    // The back button is looked up only to attach a listener. No field holds it, so reset does not
    // touch it and the listener stays on the view.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  public static void reset(GallaryActivity target) {
    target.screenTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBar1 = null;
  }
}
