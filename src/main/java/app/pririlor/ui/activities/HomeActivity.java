/*
 * Acts as the app's main menu. On creation it requests whichever of three location and storage
 * permissions are not yet granted. It then routes the taps of ten ripple views through one
 * onComplete, which opens a screen chosen by the ripple's id. A navigation drawer opens from the
 * left by button and is closed first by back; otherwise back needs two presses within two seconds
 * to leave. While started it listens on the default EventBus, and it finishes itself when a
 * SuccessLoginEvent arrives on the main thread.
 */
package app.pririlor.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.Toast;

import app.pririlor.R;
import app.pririlor.bus.events.SuccessLoginEvent;
import app.pririlor.tools.DeviceUtils;
import app.pririlor.ui.views.CustomTextView;
import app.training.activities.MainActivity;

import butterknife.InjectView;
import butterknife.OnClick;

import com.andexert.library.RippleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity implements RippleView.OnRippleCompleteListener {

    /**
     * onCreate checks these in insertion order, and only entries the device has not granted are
     * requested.
     */
    private static final List<String> REQUIRED_DANGEROUS_PERMISSIONS = new ArrayList<>();

    private static final int REQUEST_CODE = 22;

    static {
        REQUIRED_DANGEROUS_PERMISSIONS.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        REQUIRED_DANGEROUS_PERMISSIONS.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        REQUIRED_DANGEROUS_PERMISSIONS.add(Manifest.permission.ACCESS_FINE_LOCATION);
    }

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

    @InjectView(R.id.servicesMenuRippleView)
    RippleView servicesMenuRippleView;


    @InjectView(R.id.camppaignsMenuRippleView)
    RippleView camppaignsMenuRippleView;

    @InjectView(R.id.teampMenuRippleView)
    RippleView teampMenuRippleView;

    @InjectView(R.id.offersMenuRippleView)
    RippleView offersMenuRippleView;

    @InjectView(R.id.portfolioMenuRippleView)
    RippleView portfolioMenuRippleView;

    @InjectView(R.id.aboutMenuRippleView)
    RippleView aboutMenuRippleView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For example, if coarse location is already granted, only WRITE_EXTERNAL_STORAGE and
        // ACCESS_FINE_LOCATION are requested. If all three are granted, the list stays empty and
        // no request is made.
        List<String> permissionsToBeRequested = new ArrayList<>();
        for (String permission : REQUIRED_DANGEROUS_PERMISSIONS)
            if (!DeviceUtils.isPermissionGranted(this, permission))
                permissionsToBeRequested.add(permission);

        // toArray with a presized array turns the list into the String[] that requestPermissions
        // expects, and it is sent together with REQUEST_CODE.
        if (!permissionsToBeRequested.isEmpty())
            ActivityCompat.requestPermissions(this, permissionsToBeRequested.toArray(new String[permissionsToBeRequested.size()]), REQUEST_CODE);


        // The activity itself is the listener for all ten ripples, so every completed ripple
        // arrives in onComplete, which tells them apart by id.
        packageRippleView.setOnRippleCompleteListener(this);
        trainningRippleView.setOnRippleCompleteListener(this);
        partnersRippleView.setOnRippleCompleteListener(this);
        contactRippleView.setOnRippleCompleteListener(this);
        servicesMenuRippleView.setOnRippleCompleteListener(this);
        camppaignsMenuRippleView.setOnRippleCompleteListener(this);
        teampMenuRippleView.setOnRippleCompleteListener(this);
        offersMenuRippleView.setOnRippleCompleteListener(this);
        portfolioMenuRippleView.setOnRippleCompleteListener(this);
        aboutMenuRippleView.setOnRippleCompleteListener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.home_layout;
    }

    @Override
    public void onArabic() {

    }

    @Override
    public void onEnglish() {

    }

    @OnClick(R.id.developerWebSiteBtn)
    public void openWebSite() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer-site.example/")));
    }

    @OnClick(R.id.navBtn)
    public void openNav() {
        // Gravity.LEFT opens the drawer on the left edge, while onBackPressed checks and closes
        // the START edge. The two edges coincide in left-to-right layouts.
        drawer.openDrawer(Gravity.LEFT);
    }

    // a second back press within two seconds exits
    @Override
    public void onBackPressed() {
        // An open drawer absorbs the back press, so closing it never counts toward the exit double
        // press.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // For example, a back press at 0 ms shows the toast and sets exitWait. Another press
            // at 1500 ms cancels the toast and leaves. A press at 2500 ms instead finds exitWait
            // already reset by the delayed runnable and shows the toast again.
            if (!exitWait) {
                exitToast = Toast.makeText(HomeActivity.this, "Press back again to exit", Toast.LENGTH_LONG);
                exitToast.show();
                exitWait = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitWait = false;
                    }
                }, 2000);
            } else {
                exitToast.cancel();
                super.onBackPressed();
            }
        }
    }

    /**
     * Kept so the second press can cancel the toast still on screen before leaving.
     */
    Toast exitToast;

    private boolean exitWait = false;

    /**
     * Finishes this menu once a login succeeds elsewhere, with delivery on the main thread so
     * finish runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SuccessLoginEvent e) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run several times in the activity's life, and registering a subscriber that
        // is already registered makes EventBus throw. The catch lets such repeats pass.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Unregistering here, and again in onDestroy, stops login events as soon as the activity
        // starts finishing. The try/catch keeps an error from unregistering from escaping finish.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // Ids not listed here fall through and nothing opens. The training ripple opens
        // MainActivity from the app.training package, not from this package.
        if (rippleView.getId() == R.id.packageRippleView) {
            open(PackagesActivity.class);
        } else if (rippleView.getId() == R.id.trainningRippleView) {
            open(MainActivity.class);
        } else if (rippleView.getId() == R.id.partnersRippleView) {
            open(LoginPartnerActivity.class);
        } else if (rippleView.getId() == R.id.contactRippleView) {
            open(ContactUsActivity.class);
        } else if (rippleView.getId() == R.id.servicesMenuRippleView) {
            open(ServicesDetalisActivity.class);
        } else if (rippleView.getId() == R.id.camppaignsMenuRippleView) {
            open(FreeCampIntrodActivity.class);
        } else if (rippleView.getId() == R.id.teampMenuRippleView) {
            open(TeamDetalisActivity.class);
        } else if (rippleView.getId() == R.id.offersMenuRippleView) {
            open(OffersActivity.class);
        } else if (rippleView.getId() == R.id.portfolioMenuRippleView) {
            open(PortfolioActivity.class);
        } else if (rippleView.getId() == R.id.aboutMenuRippleView) {
            open(AboutActivity.class);
        }
    }
}
