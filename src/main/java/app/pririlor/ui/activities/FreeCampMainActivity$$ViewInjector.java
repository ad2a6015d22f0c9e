/*
 * Butter Knife binding for FreeCampMainActivity. inject looks up each view in source through the
 * finder and casts it to the field's type, and reset clears the fields. Binding must happen after
 * the layout is set, because every lookup is required.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds FreeCampMainActivity's views by id and wires the back button to openBack().
 */
public class FreeCampMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FreeCampMainActivity target, Object source) {
    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // source.
    view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
    // The cast throws ClassCastException if the layout uses a different view class for this id.
    target.draggerView = (DraggerView) view;
    view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
    target.screenTitleTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (AVLoadingIndicatorView) view;
    view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.openBack();
        }
      });
  }

  /**
   * Nulls only the view fields. The click listener on backBtn stays attached to that view.
   */
  public static void reset(FreeCampMainActivity target) {
    target.draggerView = null;
    target.screenTitleTextView = null;
    target.indicator = null;
  }
}
