/*
 * Binds HomeActivity's drawer, title, four image buttons with their ripple wrappers, and six menu
 * ripples to its fields by resource id. It also attaches click listeners that call openWebSite and
 * openNav. inject casts each found view to the field's declared type, so a layout that gives one
 * of these ids a different view class fails at the cast. reset sets the sixteen fields back to
 * null but leaves both click listeners attached to their views.
 */
package app.pririlor.ui.activities;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageButton;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;

public class HomeActivity$$ViewInjector {
  /**
   * target is final because both anonymous listeners below keep a reference to it and call back
   * into it after inject returns.
   */
  public static void inject(ButterKnife.Finder finder, final HomeActivity target, Object source) {
    View view;
    // Each lookup throws an exception naming the quoted field if its id is missing from source.
    // Binding stops there, and the fields assigned earlier in this method stay set.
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
    view = finder.findRequiredView(source, R.id.servicesMenuRippleView, "field 'servicesMenuRippleView'");
    target.servicesMenuRippleView = (RippleView) view;
    view = finder.findRequiredView(source, R.id.camppaignsMenuRippleView, "field 'camppaignsMenuRippleView'");
    target.camppaignsMenuRippleView = (RippleView) view;
    view = finder.findRequiredView(source, R.id.teampMenuRippleView, "field 'teampMenuRippleView'");
    target.teampMenuRippleView = (RippleView) view;
    view = finder.findRequiredView(source, R.id.offersMenuRippleView, "field 'offersMenuRippleView'");
    target.offersMenuRippleView = (RippleView) view;
    view = finder.findRequiredView(source, R.id.portfolioMenuRippleView, "field 'portfolioMenuRippleView'");
    target.portfolioMenuRippleView = (RippleView) view;
    view = finder.findRequiredView(source, R.id.aboutMenuRippleView, "field 'aboutMenuRippleView'");
    target.aboutMenuRippleView = (RippleView) view;
    // The developer site and navigation buttons get no fields. Their views are fetched only to
    // attach listeners, which ignore the clicked view argument p0.
    view = finder.findRequiredView(source, R.id.developerWebSiteBtn, "method 'openWebSite'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openWebSite();
        }
      });
    view = finder.findRequiredView(source, R.id.navBtn, "method 'openNav'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openNav();
        }
      });
  }

  /**
   * Clearing the fields lets the activity drop its view references, so code that reads them after
   * reset gets null.
   */
  public static void reset(HomeActivity target) {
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
    target.servicesMenuRippleView = null;
    target.camppaignsMenuRippleView = null;
    target.teampMenuRippleView = null;
    target.offersMenuRippleView = null;
    target.portfolioMenuRippleView = null;
    target.aboutMenuRippleView = null;
  }
}
