/*
 * Binds the views of FreeCampIntrodActivity by resource id. inject looks each view up through the
 * ButterKnife Finder, casts it to the field's declared type and stores it on the activity, then
 * hooks the back button to the activity's onClick. reset clears the same nine view fields so the
 * activity no longer holds them, but it leaves the back button's click listener in place. inject
 * needs the layout to already exist in source, and it must run before any code reads these fields.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

public class FreeCampIntrodActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listener below keeps a reference to it and calls
   * back into it after inject returns.
   */
  public static void inject(ButterKnife.Finder finder, final FreeCampIntrodActivity target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent from
    // source. A layout missing any of these ids stops binding at that point, and the fields
    // assigned before it stay set.
    view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
    target.screenTitleTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.registerTextView, "field 'registerTextView'");
    target.registerTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.winnerTextView, "field 'winnerTextView'");
    target.winnerTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.descrTextView, "field 'descrTextView'");
    target.descrTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
    target.draggerView = (DraggerView) view;
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = (ObservableScrollView) view;
    view = finder.findRequiredView(source, R.id.registerRippleView, "field 'registerRippleView'");
    target.registerRippleView = (RippleView) view;
    view = finder.findRequiredView(source, R.id.winnerRippleView, "field 'winnerRippleView'");
    target.winnerRippleView = (RippleView) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (AVLoadingIndicatorView) view;
    // The back button gets no field. Its view is fetched only to attach a listener, which ignores
    // the clicked view argument p0 and calls target.onClick().
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  public static void reset(FreeCampIntrodActivity target) {
    target.screenTitleTextView = null;
    target.registerTextView = null;
    target.winnerTextView = null;
    target.descrTextView = null;
    target.draggerView = null;
    target.scroll = null;
    target.registerRippleView = null;
    target.winnerRippleView = null;
    target.indicator = null;
  }
}
