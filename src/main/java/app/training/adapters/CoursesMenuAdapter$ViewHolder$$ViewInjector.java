/*
 * Fills nameTextView and the PercentLinearLayout btn of a CoursesMenuAdapter.ViewHolder from a row
 * view by resource id; reset sets both back to null.
 */
package app.training.adapters;

import android.view.View;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.zhy.android.percent.support.PercentLinearLayout;

public class CoursesMenuAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CoursesMenuAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
    target.nameTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = (PercentLinearLayout) view;
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  public static void reset(CoursesMenuAdapter.ViewHolder target) {
    target.nameTextView = null;
    target.btn = null;
  }
}
