/*
 * Binds the detail screen's views to PackageDetalisActivity fields and wires up its three buttons.
 * inject looks up each view by id in source, casts it to the field's type and assigns it. It then
 * attaches click listeners that forward to openBack or onClick. reset clears the three view fields
 * but leaves the listeners on the buttons.
 */
package app.pririlor.ui.activities;

import android.view.View;
import android.widget.AdapterViewFlipper;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ppamorim.dragger.DraggerView;

public class PackageDetalisActivity$$ViewInjector {
  /**
   * findRequiredView takes a description string that names the field or method in its failure
   * message when the id is missing from source. Every lookup reuses the single view local.
   */
  public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.activities.PackageDetalisActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
    target.draggerView = (DraggerView) view;
    view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
    target.screenTitleTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.flipper, "field 'flipper'");
    target.flipper = (AdapterViewFlipper) view;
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
    // nextBtn and prevBtn both forward to the same onClick and pass the clicked view, so the
    // activity tells them apart by id.
    view = finder.findRequiredView(source, R.id.nextBtn, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.prevBtn, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay on the buttons.
   */
  public static void reset(app.pririlor.ui.activities.PackageDetalisActivity target) {
    target.draggerView = null;
    target.screenTitleTextView = null;
    target.flipper = null;
  }
}
