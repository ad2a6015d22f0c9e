/*
 * Connects a ProfileMenuAdapter.ViewHolder to its row. inject finds nameTextView and btn in the
 * source view and casts them into the holder, and reset sets both fields back to null.
 */
package app.training.adapters;

import android.view.View;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.zhy.android.percent.support.PercentRelativeLayout;

public class ProfileMenuAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.training.adapters.ProfileMenuAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with this field description when the row has no such id.
    view = finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
    target.nameTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = (PercentRelativeLayout) view;
  }

  public static void reset(app.training.adapters.ProfileMenuAdapter.ViewHolder target) {
    target.nameTextView = null;
    target.btn = null;
  }
}
