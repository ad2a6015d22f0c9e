/*
 * Populates a verified customer row holder with its user name, visit count and price text views,
 * each found by resource id and cast, and reset returns all three fields to null. findRequiredView
 * makes every id mandatory, so a layout without one fails during inject with the quoted field
 * name.
 */
package app.pririlor.ui.adapters;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

public class VerifiedCustomersAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VerifiedCustomersAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userNameTextView, "field 'userNameTextView'");
    target.userNameTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.numberOfVisetedTextView, "field 'numberOfVisetedTextView'");
    target.numberOfVisetedTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.priceTextView, "field 'priceTextView'");
    target.priceTextView = (CustomTextView) view;
  }

  public static void reset(VerifiedCustomersAdapter.ViewHolder target) {
    target.userNameTextView = null;
    target.numberOfVisetedTextView = null;
    target.priceTextView = null;
  }
}
