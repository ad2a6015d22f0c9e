/*
 * Binds three fields of ProfileItemActivity to views looked up in the given source, and routes
 * clicks on the load, back and logout views to the activity's one onClick method. Back and logout
 * are wired only for clicks and never stored, so reset clears just the three stored fields and
 * leaves the listeners in place.
 */
package app.training.activities;

import android.view.View;
import android.widget.ImageButton;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

public class ProfileItemActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.training.activities.ProfileItemActivity target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking one of these ids fails here instead of leaving
    // a field null; the text is the description ButterKnife reports for that failure.
    view = finder.findRequiredView(source, R.id.screenTilte, "field 'screenTilte'");
    target.screenTilte = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.loadBtn, "field 'loadBtn' and method 'onClick'");
    target.loadBtn = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.logout, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(app.training.activities.ProfileItemActivity target) {
    target.screenTilte = null;
    target.desc = null;
    target.loadBtn = null;
  }
}
