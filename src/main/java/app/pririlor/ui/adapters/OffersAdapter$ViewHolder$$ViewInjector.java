/*
 * Binds the two row views of an OffersAdapter holder and clears them again. inject looks up
 * offerNameTextView and rippleView by id in source through the Finder, then casts each to its
 * field type. reset nulls both fields so the holder stops referring to the views.
 */
package app.pririlor.ui.adapters;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;

public class OffersAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.adapters.OffersAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field if the layout lacks the id, rather
    // than leaving the field null.
    view = finder.findRequiredView(source, R.id.offerNameTextView, "field 'offerNameTextView'");
    target.offerNameTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.rippleView, "field 'rippleView'");
    target.rippleView = (RippleView) view;
  }

  public static void reset(app.pririlor.ui.adapters.OffersAdapter.ViewHolder target) {
    target.offerNameTextView = null;
    target.rippleView = null;
  }
}
