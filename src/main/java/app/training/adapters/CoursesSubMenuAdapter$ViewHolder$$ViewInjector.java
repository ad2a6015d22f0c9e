/*
 * Looks up the title text, rounded image and tappable layout of a CoursesSubMenuAdapter.ViewHolder
 * by resource id and casts each to its field's type; reset nulls all three.
 */
package app.training.adapters;

import android.view.View;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.joooonho.SelectableRoundedImageView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class CoursesSubMenuAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CoursesSubMenuAdapter.ViewHolder target, Object source) {
    View view;
    // If the layout lacks one of these ids, findRequiredView throws and names the field from the
    // quoted text.
    view = finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
    target.nameTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (SelectableRoundedImageView) view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = (PercentRelativeLayout) view;
  }

  public static void reset(CoursesSubMenuAdapter.ViewHolder target) {
    target.nameTextView = null;
    target.imageView = null;
    target.btn = null;
  }
}
