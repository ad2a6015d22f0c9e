/*
 * Runs once per start on the IntentService worker thread. onCreate injects the DataManager;
 * onHandleIntent then blocks for a push token, records it in preferences and in the PushRecord
 * table, and asks DataManager to register the device. The injection in onCreate must come before
 * onHandleIntent, which dereferences dataManager.
 */
package app.pririlor.gcm;

import android.app.IntentService;
import android.content.Intent;

import app.pririlor.AppData;
import app.pririlor.AppRecord;
import app.pririlor.DataManager;
import app.pririlor.tools.Device;
import app.training.database.PushRecord;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import javax.inject.Inject;

/**
 * Started by SplashActivity when Play services are available. It gets this installation's push id,
 * stores it for the login request and for SendPushService, and registers the device with it.
 */
public class RegistrationIntentService extends IntentService {

    /**
     * GCM sender id the push id is issued for.
     */
    private static final String SENDER_ID = "0";

    @Inject
    DataManager dataManager;

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens here, before any intent is delivered, so dataManager is set by the
        // time onHandleIntent runs.
        AppData.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Blocking call, allowed here because onHandleIntent runs on the service's worker thread
        // rather than the main thread.
        String token = InstanceID.getInstance(this).getToken(SENDER_ID, GoogleCloudMessaging.INSTANCE_ID_SCOPE);
        // gcm.id is sent as reg_id by the login request.
        AppRecord.put(AppRecord.GCM_ID, token);
        // SendPushService uploads and deletes the stored tokens; the same token is kept once.
        if (PushRecord.find(PushRecord.class, "token=?", token).isEmpty()) {
            new PushRecord(token).save();
        }
        // The request is queued; its answer (long.id, lati.id, r.id) is stored by DataManager.
        dataManager.sendRegisterDeviceRequest(Device.getDeviceId(this), token);
    }
}
