/*
 * Binds a ServicesDetalisActivity to its layout. The dragger, title, view flipper, loading
 * indicator and package button go into fields, and click listeners are attached to the package,
 * back, next and previous buttons. The package button calls the no-argument onClick, while next
 * and previous share onClick(View), which chooses the step from the clicked view's id.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;

import butterknife.ButterKnife;

public class ServicesDetalisActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.activities.ServicesDetalisActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
        target.draggerView = (com.github.ppamorim.dragger.DraggerView) view;
        view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
        target.screenTitleTextView = (app.pririlor.ui.views.CustomTextView) view;
        view = finder.findRequiredView(source, R.id.flipper, "field 'flipper'");
        target.flipper = (android.widget.AdapterViewFlipper) view;
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = (com.wang.avi.AVLoadingIndicatorView) view;
        // The package button is both stored and clickable, so the same looked-up view is reused
        // for the listener right after the cast.
        view = finder.findRequiredView(source, R.id.servicePackageBtn, "field 'servicePackageBtn' and method 'onClick'");
        target.servicePackageBtn = (com.zhy.android.percent.support.PercentRelativeLayout) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.openBack();
            }
        });
        view = finder.findRequiredView(source, R.id.nextBtn, "method 'onClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                // The clicked view p0 is passed on so onClick(View) can tell next from previous by
                // its id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.prevBtn, "method 'onClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the five fields only; the four click listeners remain on their views.
     */
    public static void reset(app.pririlor.ui.activities.ServicesDetalisActivity target) {
        target.draggerView = null;
        target.screenTitleTextView = null;
        target.flipper = null;
        target.indicator = null;
        target.servicePackageBtn = null;
    }
}
