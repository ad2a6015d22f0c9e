/*
 * Binds the three views of VerifiedCustomerFragment by id into its fields on inject and nulls them
 * on reset, so the fragment drops its view references when the view is destroyed.
 */
package app.pririlor.ui.fragments;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;

public class VerifiedCustomerFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.fragments.VerifiedCustomerFragment target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, naming the field from the quoted text.
    view = finder.findRequiredView(source, R.id.scroll, "field 'listView'");
    target.listView = (ObservableListView) view;
    view = finder.findRequiredView(source, R.id.totalTextView, "field 'totalTextView'");
    target.totalTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.valueTextView, "field 'valueTextView'");
    target.valueTextView = (CustomTextView) view;
  }

  public static void reset(app.pririlor.ui.fragments.VerifiedCustomerFragment target) {
    target.listView = null;
    target.totalTextView = null;
    target.valueTextView = null;
  }
}
