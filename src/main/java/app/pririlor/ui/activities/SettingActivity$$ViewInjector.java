/*
 * Binds SettingActivity's views and clicks from a source. inject looks up each id through the
 * finder and casts the dragger and title views into the activity's fields. It sends back-button
 * clicks to openBack and password-button clicks to onClick. reset clears only the two fields; the
 * listeners stay on their views.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ppamorim.dragger.DraggerView;

public class SettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SettingActivity target, Object source) {
    View view;
    // The quoted text names the member in the error raised when the id is not found in the source.
    view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
    target.draggerView = (DraggerView) view;
    view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
    target.screenTitleTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.openBack();
        }
      });
    view = finder.findRequiredView(source, R.id.chnagePasswordBtn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  public static void reset(SettingActivity target) {
    target.draggerView = null;
    target.screenTitleTextView = null;
  }
}
