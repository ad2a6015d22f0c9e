/*
 * Wires CoursesItemActivity's view fields and click handlers to the views of a layout that is
 * already inflated. inject looks up each view by id in the source, casts it to the field's type
 * and stores it on the target. It also attaches listeners that forward clicks on the register and
 * back buttons to the single target.onClick(View). reset clears the same fields, so inject must
 * run after the layout is set, and reset only once the views are no longer used.
 */
package app.training.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.zhy.android.percent.support.PercentRelativeLayout;

/** Finder and injector methods for app.training.activities.CoursesItemActivity. */
public class CoursesItemActivity$$ViewInjector {
  /**
   * Every lookup is required: a missing id makes findRequiredView fail, and the quoted text names
   * the field or method in that failure. A view whose type differs from the field's declared type
   * fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final app.training.activities.CoursesItemActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.courseTitle, "field 'courseTitle'");
    target.courseTitle = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.item_icon, "field 'itemIcon'");
    target.itemIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = (CircularProgressView) view;
    view = finder.findRequiredView(source, R.id.startDateValue, "field 'startDateValue'");
    target.startDateValue = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.endDateValue, "field 'endDateValue'");
    target.endDateValue = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.startDateHeader, "field 'startDateHeader'");
    target.startDateHeader = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.endDateHeader, "field 'endDateHeader'");
    target.endDateHeader = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = (ImageButton) view;
    // The clicked view is passed on, so target.onClick can tell the register and back buttons
    // apart by id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screenTilte, "field 'screenTilte'");
    target.screenTilte = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.parentItem, "field 'parentItem'");
    target.parentItem = (PercentRelativeLayout) view;
    // The back button has no field, only a listener, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Listeners stay attached to the views; only the field references are dropped.
   */
  public static void reset(app.training.activities.CoursesItemActivity target) {
    target.courseTitle = null;
    target.itemIcon = null;
    target.desc = null;
    target.progressBar1 = null;
    target.startDateValue = null;
    target.endDateValue = null;
    target.startDateHeader = null;
    target.endDateHeader = null;
    target.register = null;
    target.screenTilte = null;
    target.parentItem = null;
  }
}
