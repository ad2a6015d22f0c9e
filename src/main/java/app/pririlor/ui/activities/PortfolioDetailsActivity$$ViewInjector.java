/*
 * Binds a PortfolioDetailsActivity to its layout. The BaseListActivity bindings run first, then
 * the dragger view and title text are looked up and cast into fields, and the back button gets a
 * listener that calls openBack. reset clears the same fields, including the parent ones.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;

import butterknife.ButterKnife;

public class PortfolioDetailsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.activities.PortfolioDetailsActivity target, Object source) {
        // Inherited fields are bound before this screen's own, so a missing parent view fails
        // before any of these lookups.
        app.pririlor.ui.activities.BaseListActivity$$ViewInjector.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
        target.draggerView = (com.github.ppamorim.dragger.DraggerView) view;
        view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
        target.screenTitleTextView = (app.pririlor.ui.views.CustomTextView) view;
        view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.openBack();
            }
        });
    }

    public static void reset(app.pririlor.ui.activities.PortfolioDetailsActivity target) {
        // Parent fields are cleared as well, but the back button's click listener stays on its
        // view.
        app.pririlor.ui.activities.BaseListActivity$$ViewInjector.reset(target);
        target.draggerView = null;
        target.screenTitleTextView = null;
    }
}
