/*
 * Binds OffersActivity's own views after first running BaseListActivity's binder for the fields
 * declared there, and wires the back button to openBack. reset also delegates to the base first,
 * then clears its own three fields.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

public class OffersActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.activities.OffersActivity target, Object source) {
        // The base binder runs first so the superclass fields are set as well; without this call
        // those fields would stay unbound.
        app.pririlor.ui.activities.BaseListActivity$$ViewInjector.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
        target.draggerView = (DraggerView) view;
        view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
        target.screenTitleTextView = (CustomTextView) view;
        // Each lookup throws with its quoted description when the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = (AVLoadingIndicatorView) view;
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

    public static void reset(app.pririlor.ui.activities.OffersActivity target) {
        // Mirrors inject: the superclass fields are cleared before this class's own.
        app.pririlor.ui.activities.BaseListActivity$$ViewInjector.reset(target);

        target.draggerView = null;
        target.screenTitleTextView = null;
        target.indicator = null;
    }
}
