/*
 * Looks up each required view in source through the ButterKnife finder, casts it to the field's
 * type and stores it on the activity, then attaches anonymous listeners that forward clicks to it.
 * The description string passed with each id names the field or method when the finder reports a
 * missing view.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds MemberListMainActivity's views, wires backBtn to openBack and both tabs to onClick(View).
 */
public class MemberListMainActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners capture it, so each listener keeps the
   * activity reachable for as long as its view lives.
   */
  public static void inject(ButterKnife.Finder finder, final MemberListMainActivity target, Object source) {
    View view;
    // The one view variable is reused for every lookup; a layout widget of another class fails the
    // cast with ClassCastException.
    view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
    target.draggerView = (DraggerView) view;
    view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
    target.screenTitleTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (AVLoadingIndicatorView) view;
    // backBtn is stored in no field, and its listener drops the clicked view, calling openBack()
    // with no argument.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.openBack();
        }
      });
    // Both tabs share onClick(View), which switches on the clicked view's id.
    view = finder.findRequiredView(source, R.id.purchasesTab, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.customersTab, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared. The click listeners stay on their views.
   */
  public static void reset(MemberListMainActivity target) {
    target.draggerView = null;
    target.screenTitleTextView = null;
    target.indicator = null;
  }
}
