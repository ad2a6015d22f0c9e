/*
 * Binds the three row views of a PackageDetailsAdapter holder and clears them again. inject looks
 * up the price text, the feature container and the header text by id in source through the Finder,
 * then casts each to its field type. reset nulls all three fields so the holder stops referring to
 * the row's views.
 */
package app.pririlor.ui.adapters;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.zhy.android.percent.support.PercentLinearLayout;

public class PackageDetailsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.adapters.PackageDetailsAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent from the inflated
    // row.
    view = finder.findRequiredView(source, R.id.priceTextView, "field 'priceTextView'");
    target.priceTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (PercentLinearLayout) view;
    view = finder.findRequiredView(source, R.id.headerTextView, "field 'headerTextView'");
    target.headerTextView = (CustomTextView) view;
  }

  public static void reset(app.pririlor.ui.adapters.PackageDetailsAdapter.ViewHolder target) {
    target.priceTextView = null;
    target.container = null;
    target.headerTextView = null;
  }
}
