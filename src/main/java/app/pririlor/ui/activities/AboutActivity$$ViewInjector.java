/*
 * Copies the about screen's views from the given source into AboutActivity's fields, casting each
 * one to its widget type. It also hooks the back button so that a click calls openBack, and reset
 * later nulls those fields. Each lookup goes through ButterKnife's findRequiredView, which fails
 * with the quoted field or method description when the layout lacks that id.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

@SuppressWarnings("ALL")
public class AboutActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AboutActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
    target.draggerView = (DraggerView) view;
    view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
    target.screenTitleTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = (ObservableScrollView) view;
    view = finder.findRequiredView(source, R.id.aboutTextView, "field 'aboutTextView'");
    target.aboutTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (AVLoadingIndicatorView) view;
    // The back button is looked up only to attach a listener, so it has no field and reset leaves
    // its listener in place.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.openBack();
        }
      });
  }
  public static void reset(AboutActivity target) {
    target.draggerView = null;
    target.screenTitleTextView = null;
    target.scroll = null;
    target.aboutTextView = null;
    target.indicator = null;
  }
}
