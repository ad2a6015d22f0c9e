/*
 * Shows a form for registering a company, passes its four fields to a RegisterCompanyPresenter,
 * and reflects the presenter's answers back in the views. onCreateView binds the views, has the
 * app component supply the presenter, attaches this fragment to it and builds a progress dialog. A
 * tap on the register button sends the typed text through sendRegisterCompanyRequest. The
 * presenter then drives the screen through the RegisterCompanyView callbacks: showIndicator and
 * hideIndicator around the request, a per-field error, or a success or failure dialog.
 */
package app.pririlor.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pririlor.AppData;
import app.pririlor.R;
import app.pririlor.mvp.presenters.RegisterCompanyPresenter;
import app.pririlor.mvp.views.RegisterCompanyView;
import app.pririlor.ui.views.CustomEditView;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.andexert.library.RippleView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.zhy.android.percent.support.PercentRelativeLayout;

import javax.inject.Inject;

public class RegisterCompanyFragment extends BaseFragment implements RegisterCompanyView {
    public static final String ARG_SCROLL_Y = "ARG_SCROLL_Y";
    @Inject
    RegisterCompanyPresenter presenter;

    @InjectView(R.id.nameEditText)
    CustomEditView nameEditText;
    @InjectView(R.id.emailEditText)
    CustomEditView emailEditText;
    @InjectView(R.id.phoneEditText)
    CustomEditView phoneEditText;
    @InjectView(R.id.aboutEditText)
    CustomEditView aboutEditText;

    @InjectView(R.id.scroll)
    ObservableScrollView scrollView;

    @InjectView(R.id.registerBtnText)
    CustomTextView registerBtnText;

    @InjectView(R.id.registerBtn)
    PercentRelativeLayout registerBtn;

    @InjectView(R.id.registerRipple)
    RippleView registerRipple;


    SweetAlertDialog pDialog;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.register_company_layout, container, false);
        ButterKnife.inject(this, view);
        // Fills the presenter field, which must be set before attachView and onClick use it.
        AppData.getInstance().getAppComponent().inject(this);




        Activity parentActivity = getActivity();
        if (parentActivity instanceof ObservableScrollViewCallbacks) {
            Bundle args = getArguments();
            // ARG_SCROLL_Y holds a vertical pixel offset; without it, or when the host doesn't
            // take scroll callbacks, the form opens at the top.
            if (args != null && args.containsKey(ARG_SCROLL_Y)) {
                final int scrollY = args.getInt(ARG_SCROLL_Y, 0);
                // The saved offset is applied only after layout, when the content has a height to
                // scroll through.
                ScrollUtils.addOnGlobalLayoutListener(scrollView, new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, scrollY);
                    }
                });
            }


            scrollView.setTouchInterceptionViewGroup((ViewGroup) parentActivity.findViewById(R.id.root));
            scrollView.setScrollViewCallbacks((ObservableScrollViewCallbacks) parentActivity);
        }

        // Attached only after the views are bound, since its callbacks write to them.
        presenter.attachView(this);

        // One dialog is kept for the life of the view and shown or hidden for each request rather
        // than rebuilt.
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("Registering")
                .setContentText("Pleas Wait ..");


        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A late answer must not reach the views reset below, and the progress dialog, only
        // hidden between requests, is dismissed with them.
        presenter.detachView();
        pDialog.dismiss();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.registerBtn) public void onClick()
    {
        // Passes the current text of all four fields, in name, email, phone, about order.
        presenter.sendRegisterCompanyRequest(
                nameEditText.getText().toString(),
                emailEditText.getText().toString(),
                phoneEditText.getText().toString(),
                aboutEditText.getText().toString()
                );
    }
    @Override
    public void onNameError(String msg)
    {
        nameEditText.setError(msg);
    }
    /**
     * Empties the four fields; it is called after a successful registration.
     */
    public void clearData() {
        nameEditText.setText("");
        emailEditText.setText("");
        phoneEditText.setText("");
        aboutEditText.setText("");

    }
    @Override
    public void onEmailError(String msg)
    {
        emailEditText.setError(msg);
    }
    @Override
    public void onPhoneError(String msg)
    {
        phoneEditText.setError(msg);
    }
    @Override
    public void onAboutError(String msg)
    {
        aboutEditText.setError(msg);
    }
    @Override
    public void onSuccessRegister()
    {
        clearData();
        new SweetAlertDialog (getActivity(),SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Success")
                .setContentText("success company register")
                .setConfirmText("OK")
                .show();
    }
    @Override
    public void onFailureRegister(String msg)
    {
        new SweetAlertDialog (getActivity(),SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Error")
                .setContentText(getString(R.string.en_timeout))
                .setConfirmText("Ok")
                .show();
    }
    @Override
    public void showIndicator()
    {
        // Errors left from the previous attempt are cleared before a new request starts.
        nameEditText.setError(null);
        emailEditText.setError(null);
        phoneEditText.setError(null);
        aboutEditText.setError(null);

        pDialog.show();
        // The dialog cannot be dismissed with back or an outside tap, so it stays up until
        // hideIndicator.
        pDialog.setCancelable(false);
    }
    @Override
    public void hideIndicator()
    {
        pDialog.hide();

    }


}
