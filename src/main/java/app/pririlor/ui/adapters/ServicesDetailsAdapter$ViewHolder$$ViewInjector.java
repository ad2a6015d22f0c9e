/*
 * Connects a service row holder to its views. inject finds the name text, image, description text
 * and loading indicator by resource id in the source and casts each into the holder, and reset
 * nulls the same four fields. Every lookup uses findRequiredView, so a row layout lacking any of
 * the ids stops inject with an error naming that field.
 */
package app.pririlor.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

public class ServicesDetailsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ServicesDetailsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.serviceNameTextView, "field 'serviceNameTextView'");
    target.serviceNameTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.serviceImage, "field 'serviceImage'");
    target.serviceImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.serviceDescriptionTextView, "field 'serviceDescriptionTextView'");
    target.serviceDescriptionTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (AVLoadingIndicatorView) view;
  }

  public static void reset(ServicesDetailsAdapter.ViewHolder target) {
    target.serviceNameTextView = null;
    target.serviceImage = null;
    target.serviceDescriptionTextView = null;
    target.indicator = null;
  }
}
