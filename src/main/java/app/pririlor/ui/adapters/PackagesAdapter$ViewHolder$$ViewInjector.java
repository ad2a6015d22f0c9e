/*
 * Binds the two row views of a PackagesAdapter holder and clears them again. inject finds
 * packageNameTextView and rippleView by id in source through the Finder, then casts each to its
 * field type. reset nulls both fields afterwards so the holder drops its views.
 */
package app.pririlor.ui.adapters;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;

public class PackagesAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.adapters.PackagesAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing.
    view = finder.findRequiredView(source, R.id.packageNameTextView, "field 'packageNameTextView'");
    target.packageNameTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.rippleView, "field 'rippleView'");
    target.rippleView = (RippleView) view;
  }

  public static void reset(app.pririlor.ui.adapters.PackagesAdapter.ViewHolder target) {
    target.packageNameTextView = null;
    target.rippleView = null;
  }
}
