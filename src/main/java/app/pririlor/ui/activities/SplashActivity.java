/*
 * Splash screen that checks Google Play services, starts push registration, asks for missing
 * location and storage permissions, creates the notification channel and picks the next screen. A
 * stored user token goes to DataManager.isLoginRequest, whose callbacks set isLogin and
 * finishRequest. After four seconds a delayed runnable reads those flags and opens
 * PartnersActivity for a confirmed login, or HomeActivity otherwise. If no answer has come yet, it
 * waits another four seconds once. With no token the check is skipped and the first delay decides.
 */
package app.pririlor.ui.activities;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;

import app.pririlor.AppData;
import app.pririlor.AppRecord;
import app.pririlor.DataManager;
import app.pririlor.R;
import app.pririlor.entities.Account;
import app.pririlor.entities.Customer;
import app.pririlor.entities.Purchase;
import app.pririlor.gcm.RegistrationIntentService;
import app.pririlor.tools.Device;
import app.pririlor.tools.DeviceUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements DataManager.IsLoginInterfaceListener {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Permissions asked for at startup; only those not yet granted are requested.
     */
    private static final List<String> REQUIRED_DANGEROUS_PERMISSIONS;
    private static final int REQUEST_CODE = 22;
    @Inject
    DataManager dataManager;
    /**
     * Flags shared between the login callbacks and the delayed runnables: finishRequest means an
     * answer arrived or no check was needed, and isLogin means the server accepted the token.
     */
    boolean isLogin = false;
    boolean finishRequest = false;

    static {
        REQUIRED_DANGEROUS_PERMISSIONS = new ArrayList<>();

        REQUIRED_DANGEROUS_PERMISSIONS.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        REQUIRED_DANGEROUS_PERMISSIONS.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        REQUIRED_DANGEROUS_PERMISSIONS.add(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // The registration service starts only on SUCCESS. Otherwise checkPlayServices has shown a
        // dialog or called finish; the rest of onCreate still runs, but a finished splash opens no
        // next screen.
        if (checkPlayServices()) {


            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);


        }


        List<String> permissionsToBeRequested = new ArrayList<>();
        for (String permission : SplashActivity.REQUIRED_DANGEROUS_PERMISSIONS) {
            if (!DeviceUtils.isPermissionGranted(this, permission)) {
                permissionsToBeRequested.add(permission);
            }
        }
        createNotificationChannel();

        // Skipped when all three are granted; the request runs alongside the splash timer, which
        // does not wait for the answer.
        if (!permissionsToBeRequested.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsToBeRequested.toArray(new String[permissionsToBeRequested.size()]), REQUEST_CODE);
        }


        // dataManager is null before this injection, so the listener registration and the login
        // request must follow it.
        AppData.getInstance().getAppComponent().inject(this);

        dataManager.setIsLoginInterfaceListener(this);

        // "NON" marks no stored token: it is the default when the key is absent, and onNotIsLogin
        // writes it back.
        String token = AppRecord.get("token.user", "NON");

        if (!token.equals("NON")) {

            dataManager.isLoginRequest(Device.getDeviceId(this), token);

        } else {

            // With no token there is nothing to wait for, so the first delay opens HomeActivity.
            finishRequest = true;

        }

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // A splash closed meanwhile, by back or by the Play services check, opens nothing.
                if (isFinishing()) {
                    return;
                }

                // Example: a reply at 2 s is seen at 4 s; a reply at 6 s is seen at 8 s; with no
                // reply by 8 s, HomeActivity opens because isLogin is still false.
                if (finishRequest == true) {


                    if (!isLogin) {

                        open(HomeActivity.class);
                    } else {
                        open(PartnersActivity.class);
                    }
                    // finish removes the splash from the back stack, and the fade animation
                    // replaces the default transition.
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                } else {

                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            if (!isLogin) {

                                open(HomeActivity.class);
                            } else {
                                open(PartnersActivity.class);
                            }
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        }
                    }, 4000L);
                }

            }
        }, 4000L);


    }


    /**
     * Builds the channel named by default_notification_channel_id with default importance, red
     * light and vibration; below API 26 it does nothing.
     */
    private void createNotificationChannel() {
        // Create a notification manager object.

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name =  getString(R.string.app_name);
            String description = getString(R.string.app_name) + " Push Notifications.";
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);

            // Notification channels are only available in OREO and higher.
            // So, add a check on SDK version.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            // Create the NotificationChannel with all the parameters.
            NotificationChannel adminChannel = new NotificationChannel
                    (getString(R.string.default_notification_channel_id), name,
                            importance);


            adminChannel.setDescription(description);
            adminChannel.enableLights(true);

// Sets the notification light color for notifications posted to this
// channel, if the device supports this feature.
            adminChannel.setLightColor(Color.RED);

            adminChannel.enableVibration(true);


            if (notificationManager != null) {
                notificationManager.createNotificationChannel(adminChannel);

            }

        }


    }

    @Override
    protected int getContentViewId() {
        return R.layout.splash_layout;
    }


    /**
     * Returns true only on SUCCESS. A user-resolvable problem shows Google's error dialog and
     * keeps the splash open, while any other failure finishes the activity.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, SplashActivity.PLAY_SERVICES_RESOLUTION_REQUEST)
                        .show();
            } else {
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onArabic() {


    }

    @Override
    public void onEnglish() {


    }

    @Override
    public void onIsLogin() {


        // Called from DataManager; sets both flags so the next timer tick opens PartnersActivity.
        isLogin = true;
        finishRequest = true;

    }

    @Override
    public void onNotIsLogin(String msg) {

        // A rejected token wipes the cached Account, Purchase and Customer rows in one transaction
        // and resets the stored token to "NON", so the next launch skips the login check.
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();
        realm.delete(Account.class);
        realm.delete(Purchase.class);
        realm.delete(Customer.class);
        realm.commitTransaction();

        realm.close();

        AppRecord.put("token.user", "NON");
        isLogin = false;
        finishRequest = true;
    }
}
