/*
 * Fills the three text views of a purchase row holder by resource id and cast, and reset sets them
 * back to null. Each lookup uses findRequiredView, so a layout missing any of the ids fails during
 * inject, with the quoted field name in the message.
 */
package app.pririlor.ui.adapters;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

public class PurchasesAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PurchasesAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dateNameTextView, "field 'dateNameTextView'");
    target.dateNameTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.discountTextView, "field 'discountTextView'");
    target.discountTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.priceTextView, "field 'priceTextView'");
    target.priceTextView = (CustomTextView) view;
  }

  public static void reset(PurchasesAdapter.ViewHolder target) {
    target.dateNameTextView = null;
    target.discountTextView = null;
    target.priceTextView = null;
  }
}
