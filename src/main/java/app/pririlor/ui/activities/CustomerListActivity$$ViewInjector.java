/*
 * Binds the customer list screen's views onto a CustomerListActivity and wires its back button.
 * inject looks up each required view by id and casts it to the field's type. reset nulls the five
 * view fields.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;
import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

public class CustomerListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.activities.CustomerListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
    target.draggerView = (DraggerView) view;
    view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
    target.screenTitleTextView = (CustomTextView) view;
    // The list is found under the id scroll and cast to ObservableListView, so this layout must
    // give that id to a list view.
    view = finder.findRequiredView(source, R.id.scroll, "field 'listView'");
    target.listView = (ObservableListView) view;
    view = finder.findRequiredView(source, R.id.valueTextView, "field 'valueTextView'");
    target.valueTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (AVLoadingIndicatorView) view;
    // Only the back button gets a listener here; this screen has no send button to wire.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.openBack();
        }
      });
  }

  /**
   * Clears the fields only; the back button's listener still refers to the target.
   */
  public static void reset(app.pririlor.ui.activities.CustomerListActivity target) {
    target.draggerView = null;
    target.screenTitleTextView = null;
    target.listView = null;
    target.valueTextView = null;
    target.indicator = null;
  }
}
