/*
 * ContactActivity.onCreate reaches inject through ButterKnife.inject(this), after setContentView,
 * because every lookup here is required and the views must already exist.
 */
package app.training.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

/**
 * Binds the three view fields and routes backBtn clicks to onClick().
 */
public class ContactActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.training.activities.ContactActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.screenTitle, "field 'screenTitle'");
    target.screenTitle = (CustomTextView) view;
    // The text names the Java field recyclerView while the layout id is recycler_view; it labels
    // the error for a missing view.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = (CircularProgressView) view;
    // backBtn gets no field because it is looked up only to carry the listener, so its text names
    // the method instead.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The clicked view p0 is dropped because ContactActivity.onClick takes no parameter.
          target.onClick();
        }
      });
  }

  /**
   * Clears only the field references. The backBtn listener stays on its view.
   */
  public static void reset(app.training.activities.ContactActivity target) {
    target.screenTitle = null;
    target.recyclerView = null;
    target.progressBar1 = null;
  }
}
