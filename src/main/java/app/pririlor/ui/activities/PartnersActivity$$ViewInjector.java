/*
 * Wires the partners home screen's layout views into a PartnersActivity. inject looks up each view
 * by its resource ID in source, casts it to the field's declared type and stores it on target. It
 * then attaches a click listener that sends taps on the navigation button to target.openNav().
 * reset clears the same view fields again so the activity no longer holds them. inject must run
 * after the layout holding these IDs is in place, and before any code on target reads the fields.
 */
package app.pririlor.ui.activities;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageButton;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;

public class PartnersActivity$$ViewInjector
{
    /**
     * Each lookup uses findRequiredView, so a missing ID fails inside the Finder with the quoted
     * field or method name in its message instead of leaving a null field. A view of another type
     * fails at the cast with ClassCastException. Lookups run in declaration order, so the first
     * missing or mistyped view stops every later field from being bound.
     */
    public static void inject(final ButterKnife.Finder finder, final app.pririlor.ui.activities.PartnersActivity target,
                              Object source)
    {
        // One local is reused for every lookup; only the field assignment that follows keeps each
        // view.
        View view;
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer'");
        target.drawer = (DrawerLayout) view;
        view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
        target.screenTitleTextView = (CustomTextView) view;
        view = finder.findRequiredView(source, R.id.packageBtn, "field 'packageBtn'");
        target.packageBtn = (ImageButton) view;
        view = finder.findRequiredView(source, R.id.packageRippleView, "field 'packageRippleView'");
        target.packageRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.trainningBtn, "field 'trainningBtn'");
        target.trainningBtn = (ImageButton) view;
        view = finder.findRequiredView(source, R.id.trainningRippleView, "field 'trainningRippleView'");
        target.trainningRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.partnersBtn, "field 'partnersBtn'");
        target.partnersBtn = (ImageButton) view;
        view = finder.findRequiredView(source, R.id.partnersRippleView, "field 'partnersRippleView'");
        target.partnersRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.contactBtn, "field 'contactBtn'");
        target.contactBtn = (ImageButton) view;
        view = finder.findRequiredView(source, R.id.contactRippleView, "field 'contactRippleView'");
        target.contactRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.sendCustomerMenuRippleView, "field 'sendCustomerMenuRippleView'");
        target.sendCustomerMenuRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.camppaignsMenuRippleView, "field 'camppaignsMenuRippleView'");
        target.camppaignsMenuRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.teampMenuRippleView, "field 'teampMenuRippleView'");
        target.teampMenuRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.offersMenuRippleView, "field 'offersMenuRippleView'");
        target.offersMenuRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.myListMenuRippleView, "field 'myListMenuRippleView'");
        target.myListMenuRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.servicesMenuRippleView, "field 'servicesMenuRippleView'");
        target.servicesMenuRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.portfolioMenuRippleView, "field 'portfolioMenuRippleView'");
        target.portfolioMenuRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.aboutMenuRippleView, "field 'aboutMenuRippleView'");
        target.aboutMenuRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.settingMenuRippleView, "field 'settingMenuRippleView'");
        target.settingMenuRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.logoutMenuRippleView, "field 'logoutMenuRippleView'");
        target.logoutMenuRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
        target.nameTextView = (CustomTextView) view;
        view = finder.findRequiredView(source, R.id.cashTextView, "field 'cashTextView'");
        target.cashTextView = (CustomTextView) view;
        // The navigation button itself is never stored in a field; only its listener is kept. That
        // listener captures target, so taps call openNav on this particular activity instance.
        view = finder.findRequiredView(source, R.id.navBtn, "method 'openNav'");
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View p0)
            {
                target.openNav();
            }
        });
    }

    /**
     * Sets to null every view field that inject assigned, in the same order. The navBtn click
     * listener is not removed here, because it was never stored in a field. The dataManager field
     * is also not touched.
     */
    public static void reset(app.pririlor.ui.activities.PartnersActivity target)
    {
        target.drawer = null;
        target.screenTitleTextView = null;
        target.packageBtn = null;
        target.packageRippleView = null;
        target.trainningBtn = null;
        target.trainningRippleView = null;
        target.partnersBtn = null;
        target.partnersRippleView = null;
        target.contactBtn = null;
        target.contactRippleView = null;
        target.sendCustomerMenuRippleView = null;
        target.camppaignsMenuRippleView = null;
        target.teampMenuRippleView = null;
        target.offersMenuRippleView = null;
        target.myListMenuRippleView = null;
        target.servicesMenuRippleView = null;
        target.portfolioMenuRippleView = null;
        target.aboutMenuRippleView = null;
        target.settingMenuRippleView = null;
        target.logoutMenuRippleView = null;
        target.nameTextView = null;
        target.cashTextView = null;
    }
}
