/*
 * Binds the partner login screen's views to LoginPartnerActivity fields and gives the back button
 * a click listener that calls openBack; reset clears the fields again. The activity uses these
 * fields in onCreate, so inject must have run on the inflated layout before then.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomEditView;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;
import com.github.ppamorim.dragger.DraggerView;

public class LoginPartnerActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.activities.LoginPartnerActivity target, Object source) {

        View view;
        // findRequiredView throws with the quoted description when the id is missing from source.
        // Each cast fails if the layout holds a different view type, so layout and field types
        // must change together.
        view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
        target.draggerView = (DraggerView) view;
        view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
        target.screenTitleTextView = (CustomTextView) view;
        view = finder.findRequiredView(source, R.id.loginRippleView, "field 'loginRippleView'");
        target.loginRippleView = (RippleView) view;
        view = finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'");
        target.nameEditText = (CustomEditView) view;
        view = finder.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText'");
        target.passwordEditText = (CustomEditView) view;
        view = finder.findRequiredView(source, R.id.loginBtnTextView, "field 'loginBtnTextView'");
        target.loginBtnTextView = (CustomTextView) view;
        // The back button is not kept in any field; it only gets a listener that calls openBack,
        // and that listener holds target for as long as the view exists.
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

    public static void reset(app.pririlor.ui.activities.LoginPartnerActivity target) {

        // Only the six bound fields are nulled; the back button's listener stays on its view.
        target.draggerView = null;
        target.screenTitleTextView = null;
        target.loginRippleView = null;
        target.nameEditText = null;
        target.passwordEditText = null;
        target.loginBtnTextView = null;
    }
}
