/*
 * Binds and unbinds the four views of a portfolio row holder. inject looks up each view by
 * resource id in the source and casts it into the matching field. reset sets the same fields back
 * to null. PortfolioDetailsAdapter.ViewHolder calls ButterKnife.inject in its constructor, which
 * by ButterKnife's convention reaches inject here.
 */
package app.pririlor.ui.adapters;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CircularImageView;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class PortfolioDetailsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PortfolioDetailsAdapter.ViewHolder target, Object source) {
    View view;
    // If the id is missing from the source, findRequiredView fails instead of returning null, and
    // the quoted text names the field in the error. A view of a different type under this id makes
    // the cast throw.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (AVLoadingIndicatorView) view;
    view = finder.findRequiredView(source, R.id.itemBtn, "field 'itemBtn'");
    target.itemBtn = (PercentRelativeLayout) view;
  }

  public static void reset(PortfolioDetailsAdapter.ViewHolder target) {
    target.name = null;
    target.image = null;
    target.indicator = null;
    target.itemBtn = null;
  }
}
