/*
 * Hosts the partners home screen: a set of ripple buttons plus a side drawer menu. Every ripple
 * view reports to onComplete, which opens the matching screen, opens the drawer or starts a
 * logout. onCreate binds dependencies, asks for any missing location and storage permissions,
 * registers this activity as the DataManager's logout and login-check listener, fills the drawer
 * header from AppRecord and starts SendPushService. The drawer button sends a login check whose
 * answer arrives in onIsLogin or onNotIsLogin. A logout answer arrives in onSuccessLogout or
 * onFailureLogout, and on success the local Realm data and stored token are cleared. Back closes
 * the drawer first; otherwise it needs a second press within two seconds to exit.
 */
package app.pririlor.ui.activities;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import app.pririlor.AppData;
import app.pririlor.AppRecord;
import app.pririlor.DataManager;
import app.pririlor.R;
import app.pririlor.SendPushService;
import app.pririlor.entities.Account;
import app.pririlor.entities.Customer;
import app.pririlor.entities.Purchase;
import app.pririlor.tools.Device;
import app.pririlor.tools.DeviceUtils;
import app.pririlor.ui.views.CustomTextView;
import app.training.activities.MainActivity;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.andexert.library.RippleView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PartnersActivity extends BaseActivity implements RippleView.OnRippleCompleteListener,
        DataManager.LogoutInterfaceListener, DataManager.IsLoginInterfaceListener {
    /**
     * Runtime permissions checked on each creation; filled once by the static block below.
     */
    private static final List<String> REQUIRED_DANGEROUS_PERMISSIONS = new ArrayList<>();

    /**
     * Identifies this activity's permission request in the platform's permission result callback.
     */
    private static final int REQUEST_CODE = 22;
    @Inject
    DataManager dataManager;
    @InjectView(R.id.drawer_layout)
    DrawerLayout drawer;
    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;
    @InjectView(R.id.packageBtn)
    ImageButton packageBtn;
    @InjectView(R.id.packageRippleView)
    RippleView packageRippleView;
    @InjectView(R.id.trainningBtn)
    ImageButton trainningBtn;
    @InjectView(R.id.trainningRippleView)
    RippleView trainningRippleView;
    @InjectView(R.id.partnersBtn)
    ImageButton partnersBtn;
    @InjectView(R.id.partnersRippleView)
    RippleView partnersRippleView;
    @InjectView(R.id.contactBtn)
    ImageButton contactBtn;
    @InjectView(R.id.contactRippleView)
    RippleView contactRippleView;
    @InjectView(R.id.sendCustomerMenuRippleView)
    RippleView sendCustomerMenuRippleView;
    @InjectView(R.id.camppaignsMenuRippleView)
    RippleView camppaignsMenuRippleView;
    @InjectView(R.id.teampMenuRippleView)
    RippleView teampMenuRippleView;
    @InjectView(R.id.offersMenuRippleView)
    RippleView offersMenuRippleView;
    @InjectView(R.id.myListMenuRippleView)
    RippleView myListMenuRippleView;
    @InjectView(R.id.servicesMenuRippleView)
    RippleView servicesMenuRippleView;
    @InjectView(R.id.portfolioMenuRippleView)
    RippleView portfolioMenuRippleView;
    @InjectView(R.id.aboutMenuRippleView)
    RippleView aboutMenuRippleView;
    @InjectView(R.id.settingMenuRippleView)
    RippleView settingMenuRippleView;
    @InjectView(R.id.logoutMenuRippleView)
    RippleView logoutMenuRippleView;
    @InjectView(R.id.nameTextView)
    CustomTextView nameTextView;
    @InjectView(R.id.cashTextView)
    CustomTextView cashTextView;
    /**
     * Progress dialog shown while a logout request is pending; created once in onCreate and
     * hidden, not dismissed, after each reply.
     */
    SweetAlertDialog pDialog;
    /**
     * True for two seconds after the first back press; while it is true, the next back press
     * leaves the screen.
     */
    private boolean exitWait = false;
    /**
     * Kept so the second back press can cancel the still-visible hint before exiting.
     */
    Toast exitToast;

    static
    {
        REQUIRED_DANGEROUS_PERMISSIONS.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        REQUIRED_DANGEROUS_PERMISSIONS.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        REQUIRED_DANGEROUS_PERMISSIONS.add(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // super.onCreate must leave the view fields bound before the listener calls below. The
        // component injection that follows must run before dataManager is used further down, or
        // those lines meet null fields.
        super.onCreate(savedInstanceState);
        AppData.getInstance().getAppComponent().inject(this);
        packageRippleView.setOnRippleCompleteListener(this);
        // Collects only permissions not yet granted. For example, with coarse location already
        // allowed, only storage and fine location are requested, and a user who allowed all three
        // sees no dialog.
        final List<String> permissionsToBeRequested = new ArrayList<>();

        for (final String permission : REQUIRED_DANGEROUS_PERMISSIONS)
        {
            if (!DeviceUtils.isPermissionGranted(this, permission))
            {
                permissionsToBeRequested.add(permission);
            }
        }
        // The request is skipped on an empty list, since there is nothing to ask for.
        if (!permissionsToBeRequested.isEmpty())
        {
            ActivityCompat.requestPermissions(this, permissionsToBeRequested.toArray(new String[permissionsToBeRequested.size()]), REQUEST_CODE);
        }
        trainningRippleView.setOnRippleCompleteListener(this);
        partnersRippleView.setOnRippleCompleteListener(this);
        contactRippleView.setOnRippleCompleteListener(this);
        sendCustomerMenuRippleView.setOnRippleCompleteListener(this);
        camppaignsMenuRippleView.setOnRippleCompleteListener(this);
        teampMenuRippleView.setOnRippleCompleteListener(this);
        offersMenuRippleView.setOnRippleCompleteListener(this);
        myListMenuRippleView.setOnRippleCompleteListener(this);
        servicesMenuRippleView.setOnRippleCompleteListener(this);
        settingMenuRippleView.setOnRippleCompleteListener(this);
        logoutMenuRippleView.setOnRippleCompleteListener(this);
        portfolioMenuRippleView.setOnRippleCompleteListener(this);
        aboutMenuRippleView.setOnRippleCompleteListener(this);
        // Built once and reused for every logout attempt; both logout callbacks hide it.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("Logout")
                .setContentText("Pleas Wait ..");
        // These registrations route logout and login-check replies to the callback methods at the
        // end of this class.
        dataManager.setLogoutInterfaceListener(this);
        dataManager.setIsLoginInterfaceListener(this);
        initMenue();
        startService(SendPushService.getStartIntent(this));
        // login.flag defaults to "0" when absent, so only a stored non-"0" value opens the drawer.
        // Writing "0" back makes the drawer open once per flag set, not on every re-creation of
        // the screen.
        if (!AppRecord.get("login.flag", "0").equals("0")) {
            drawer.openDrawer(Gravity.LEFT);
            AppRecord.put("login.flag", "0");
        }
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is only hidden between requests; it is dismissed with the screen.
        pDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Reads user name, type and cash from AppRecord. For a member with cash "120" the label reads
     * "120 $ Cash". Any other type, including a missing one (empty default), hides the cash label
     * and the send-customer menu entry. Nothing here sets those views visible again, so a later
     * call after the type becomes member leaves them hidden.
     */
    public void initMenue() {
        nameTextView.setText(AppRecord.get("name.user", ""));
        if (AppRecord.get("type.user", "").equals("member"))
            cashTextView.setText(AppRecord.get("cash.user", "") + " $ Cash");
        else {
            cashTextView.setVisibility(View.GONE);
            sendCustomerMenuRippleView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onArabic() {

    }

    @Override
    public void onEnglish() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.partners_home_layout;
    }


    @OnClick(R.id.navBtn)
    public void openNav() {
        // The drawer opens at once, without waiting for the reply. The token falls back to "NON",
        // the same value a successful logout stores. The answer comes back through onIsLogin or
        // onNotIsLogin.
        dataManager.isLoginRequest(Device.getDeviceId(this), AppRecord.get("token.user", "NON"));
        drawer.openDrawer(Gravity.LEFT);
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            if (!exitWait) {
                exitToast = Toast.makeText(this, "Press back again to exit", Toast.LENGTH_LONG);
                exitToast.show();
                exitWait = true;
                // Created on the main thread here, so the reset runnable also runs on the main
                // thread, and exitWait is only changed there.
                Handler handler = new Handler();
                Runnable exit = new Runnable() {
                    @Override
                    public void run() {
                        exitWait = false;
                    }
                };
                handler.postDelayed(exit, 2000);
            } else {
                exitToast.cancel();
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onComplete(RippleView ripple) {
        if (ripple.getId() == R.id.packageRippleView) {
            open(PackagesActivity.class);
        } else if (ripple.getId() == R.id.trainningRippleView) {
            open(MainActivity.class);
        } else if (ripple.getId() == R.id.partnersRippleView) {
            // This is the partners screen itself, so its button only opens the drawer.
            drawer.openDrawer(Gravity.LEFT);
        } else if (ripple.getId() == R.id.contactRippleView) {
            open(ContactUsActivity.class);
        } else if (ripple.getId() == R.id.sendCustomerMenuRippleView) {
            open(SendCustomerActivity.class);
        } else if (ripple.getId() == R.id.myListMenuRippleView) {
            // The list screen depends on the stored user type: members get the member list, every
            // other type gets the customer list.
            if (AppRecord.get("type.user", "").equals("member")) {
                open(MemberListMainActivity.class);
            } else
                open(CustomerListActivity.class);
        } else if (ripple.getId() == R.id.teampMenuRippleView) {
            open(TeamDetalisActivity.class);
        } else if (ripple.getId() == R.id.offersMenuRippleView) {
            open(OffersActivity.class);
        } else if (ripple.getId() == R.id.camppaignsMenuRippleView) {
            open(FreeCampIntrodActivity.class);
        } else if (ripple.getId() == R.id.settingMenuRippleView) {
            open(SettingActivity.class);
        } else if (ripple.getId() == R.id.logoutMenuRippleView) {
            pDialog.show();
            // Non-cancelable so the user cannot dismiss it while the request is in flight; either
            // logout callback hides it.
            pDialog.setCancelable(false);
            dataManager.sendLogOutRequest();
        } else if (ripple.getId() == R.id.servicesMenuRippleView) {
            open(ServicesDetalisActivity.class);
        } else if (ripple.getId() == R.id.portfolioMenuRippleView) {
            open(PortfolioActivity.class);
        } else if (ripple.getId() == R.id.aboutMenuRippleView) {
            open(AboutActivity.class);
        }
    }

    @Override
    public void onSuccessLogout() {
        pDialog.hide();
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.beginTransaction();
        mRealm.delete(Account.class);
        mRealm.delete(Purchase.class);
        mRealm.delete(Customer.class);
        mRealm.commitTransaction();
        // The instance obtained with getDefaultInstance above is closed once the commit is done.
        mRealm.close();
        AppRecord.put("token.user", "NON");
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Success")
                .setContentText("success logout")
                .setConfirmText("ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        open(HomeActivity.class);
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onFailureLogout() {
        pDialog.hide();
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Error")
                .setContentText(getString(R.string.en_timeout))
                .setConfirmText("Ok")
                .show();
    }

    @Override
    public void onIsLogin() {
        initMenue();
    }

    @Override
    public void onNotIsLogin(String msg) {
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Error")
                .setContentText(getString(R.string.en_timeout))
                .setConfirmText("Ok")
                .show();
    }
}
