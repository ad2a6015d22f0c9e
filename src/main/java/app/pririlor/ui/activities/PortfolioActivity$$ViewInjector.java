/*
 * Binds PortfolioActivity's views. inject first runs the BaseListActivity binder for the inherited
 * list views, then looks up the dragger, title and loading indicator. It also forwards back-button
 * taps to openBack. reset undoes this in the same base-first order.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

public class PortfolioActivity$$ViewInjector
{
    public static void inject(final ButterKnife.Finder finder, final app.pririlor.ui.activities.PortfolioActivity target,
                              Object source)
    {
        BaseListActivity$$ViewInjector.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
        target.draggerView = (DraggerView) view;
        view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
        target.screenTitleTextView = (CustomTextView) view;
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = (AVLoadingIndicatorView) view;
        // The back button is not kept in a field; the listener captures target and calls openBack
        // on it.
        view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View p0)
            {
                target.openBack();
            }
        });
    }

    public static void reset(app.pririlor.ui.activities.PortfolioActivity target)
    {
        BaseListActivity$$ViewInjector.reset(target);
        target.draggerView = null;
        target.screenTitleTextView = null;
        target.indicator = null;
    }
}
