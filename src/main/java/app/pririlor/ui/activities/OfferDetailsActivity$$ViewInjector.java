/*
 * Binds the offer detail views to OfferDetailsActivity fields and gives the back button a click
 * listener that calls openBack; reset nulls the six fields again. The activity's onCreate and its
 * language callbacks use these fields, so inject must have run on the inflated layout first.
 */
package app.pririlor.ui.activities;

import android.view.View;
import android.widget.ImageView;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

public class OfferDetailsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.activities.OfferDetailsActivity target, Object source) {

        View view;
        // Each lookup throws with its quoted description if the id is missing, and each cast fails
        // if the layout uses another view type.
        view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
        target.draggerView = (DraggerView) view;
        view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
        target.screenTitleTextView = (CustomTextView) view;
        view = finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
        target.nameTextView = (CustomTextView) view;
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (ImageView) view;
        view = finder.findRequiredView(source, R.id.descriptionTextView, "field 'descriptionTextView'");
        target.descriptionTextView = (CustomTextView) view;
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = (AVLoadingIndicatorView) view;
        // backBtn is looked up only to attach the listener. No field keeps it, so reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View clickedView) {
                        target.openBack();
                    }
                });
    }

    public static void reset(app.pririlor.ui.activities.OfferDetailsActivity target) {

        target.draggerView = null;
        target.screenTitleTextView = null;
        target.nameTextView = null;
        target.image = null;
        target.descriptionTextView = null;
        target.indicator = null;
    }
}
