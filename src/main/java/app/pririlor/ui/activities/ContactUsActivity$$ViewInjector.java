/*
 * Binds the contact screen's views and buttons onto a ContactUsActivity. inject looks up each
 * required view by id in the source, casts it to the field's declared type and stores it on the
 * target. It then wires the back and send buttons to the activity's openBack and onClick. reset
 * nulls the nine view fields again but does not touch the click listeners.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomEditView;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

public class ContactUsActivity$$ViewInjector {
  /**
   * The quoted description passed to findRequiredView names the field or method in the error
   * raised when the id is absent from the layout. Each cast assumes the layout's view has the
   * declared type, otherwise it throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.activities.ContactUsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
    target.draggerView = (DraggerView) view;
    view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
    target.screenTitleTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = (ObservableScrollView) view;
    view = finder.findRequiredView(source, R.id.aboutTextView, "field 'aboutTextView'");
    target.aboutTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'");
    target.nameEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.emailEditText, "field 'emailEditText'");
    target.emailEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.textEditText, "field 'textEditText'");
    target.textEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.sendBtnText, "field 'sendBtnText'");
    target.sendBtnText = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (AVLoadingIndicatorView) view;
    // The back button is only looked up to attach a listener; it is not kept in a field, so reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.openBack();
        }
      });
    // The send button is handled the same way, and its click runs the activity's onClick with no
    // arguments.
    view = finder.findRequiredView(source, R.id.sendBtn, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick();
        }
      });
  }

  /**
   * Only the fields are cleared; the anonymous listeners on the two buttons still hold the target
   * after this runs.
   */
  public static void reset(app.pririlor.ui.activities.ContactUsActivity target) {
    target.draggerView = null;
    target.screenTitleTextView = null;
    target.scroll = null;
    target.aboutTextView = null;
    target.nameEditText = null;
    target.emailEditText = null;
    target.textEditText = null;
    target.sendBtnText = null;
    target.indicator = null;
  }
}
