/*
 * Binds LoginActivity's views for ButterKnife. inject stores five required views in the target's
 * fields and attaches two click listeners, and reset nulls those five fields. The two buttons
 * reach different overloads of onClick: backBtn passes the clicked view to onClick(View), which
 * switches on its id, while loginBtn calls the no-argument onClick that checks the form.
 */
package app.training.activities;

import android.view.View;

import app.pririlor.R;
import app.training.components.CustomEditView;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.screenTitle, "field 'screenTitle'");
    target.screenTitle = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'");
    target.nameEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText'");
    target.passwordEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.loginBtnText, "field 'loginBtnText'");
    target.loginBtnText = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // view is reused for the login button; the back button's listener is already attached above.
    view = finder.findRequiredView(source, R.id.loginBtn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Only the fields are cleared; both click listeners stay on their views.
   */
  public static void reset(LoginActivity target) {
    target.message = null;
    target.screenTitle = null;
    target.nameEditText = null;
    target.passwordEditText = null;
    target.loginBtnText = null;
  }
}
