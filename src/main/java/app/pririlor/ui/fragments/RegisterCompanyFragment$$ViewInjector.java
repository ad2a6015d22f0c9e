/*
 * Connects RegisterCompanyFragment to its layout. inject looks up eight views by id in the source,
 * casts each into the field of the same name, and makes a tap on the register button call the
 * fragment's onClick. reset nulls all eight fields once the view is torn down.
 */
package app.pririlor.ui.fragments;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomEditView;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class RegisterCompanyFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.fragments.RegisterCompanyFragment target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the layout, with the quoted text naming the
    // field; a view of another type fails on the cast instead.
    view = finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'");
    target.nameEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.emailEditText, "field 'emailEditText'");
    target.emailEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.phoneEditText, "field 'phoneEditText'");
    target.phoneEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.aboutEditText, "field 'aboutEditText'");
    target.aboutEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.scroll, "field 'scrollView'");
    target.scrollView = (ObservableScrollView) view;
    view = finder.findRequiredView(source, R.id.registerBtnText, "field 'registerBtnText'");
    target.registerBtnText = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.registerBtn, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = (PercentRelativeLayout) view;
    // The listener ignores which view was tapped and forwards straight to the fragment's
    // no-argument onClick.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.registerRipple, "field 'registerRipple'");
    target.registerRipple = (RippleView) view;
  }

  public static void reset(app.pririlor.ui.fragments.RegisterCompanyFragment target) {
    // Only the fields are cleared; the click listener set in inject stays on the button view.
    target.nameEditText = null;
    target.emailEditText = null;
    target.phoneEditText = null;
    target.aboutEditText = null;
    target.scrollView = null;
    target.registerBtnText = null;
    target.registerBtn = null;
    target.registerRipple = null;
  }
}
