/*
 * Binds the two row views of a PortfolioAdapter holder and clears them again. inject finds
 * packageNameTextView and rippleView by id in source through the Finder, then casts them to the
 * field types. reset nulls both fields afterwards so the holder no longer points at the views.
 */
package app.pririlor.ui.adapters;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;

public class PortfolioAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.adapters.PortfolioAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the row layout lacks the id.
    view = finder.findRequiredView(source, R.id.packageNameTextView, "field 'packageNameTextView'");
    target.packageNameTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.rippleView, "field 'rippleView'");
    target.rippleView = (RippleView) view;
  }

  public static void reset(app.pririlor.ui.adapters.PortfolioAdapter.ViewHolder target) {
    target.packageNameTextView = null;
    target.rippleView = null;
  }
}
