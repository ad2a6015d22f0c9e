/*
 * Binds the package list screen. inject first runs the BaseListActivity injector for inherited
 * views. It then finds the dragger, title and indicator views by id, assigns them to
 * PackagesActivity fields, and makes backBtn call openBack. reset undoes both layers in the same
 * order, base fields first.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

public class PackagesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.activities.PackagesActivity target, Object source) {
    // The base binding runs first so inherited fields are assigned before this class's own fields.
    BaseListActivity$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
    target.draggerView = (DraggerView) view;
    view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
    target.screenTitleTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (AVLoadingIndicatorView) view;
    // backBtn is the only view given a listener here, and it calls openBack without passing the
    // clicked view.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openBack();
        }
      });
  }

  public static void reset(app.pririlor.ui.activities.PackagesActivity target) {
    BaseListActivity$$ViewInjector.reset(target);
    target.draggerView = null;
    target.screenTitleTextView = null;
    target.indicator = null;
  }
}
