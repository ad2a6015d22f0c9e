/*
 * Fills the three CustomTextView fields of an AddressAdapter.ViewHolder from a row view by
 * resource id, and reset clears them again; the holder's constructor reaches inject through
 * ButterKnife.inject.
 */
package app.training.adapters;

import android.view.View;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

public class AddressAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddressAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and uses the quoted text to name the field.
    view = finder.findRequiredView(source, R.id.value, "field 'value'");
    target.value = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = (CustomTextView) view;
  }

  public static void reset(AddressAdapter.ViewHolder target) {
    target.value = null;
    target.name = null;
    target.textView = null;
  }
}
