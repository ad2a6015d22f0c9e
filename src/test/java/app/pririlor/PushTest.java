/*
 * Exercises push-token handling against the app run by the host from AppTestBase. A fresh launch
 * must register the device with the backend and store the answered push id, radius and
 * coordinates. PushRecord rows queued in the local database are uploaded by SendPushService once a
 * partner logs in, and deleted when accepted. Each test starts the app through host.launch or
 * SignInTest.logIn and then polls with waitFor, because registration and upload finish in network
 * callbacks and service threads, not during the call. The last two tests cover a refused token,
 * which stops the service and keeps its row, and a missing network, which defers the upload to a
 * connectivity receiver.
 */
package app.pririlor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.pririlor.tools.Device;
import app.pririlor.ui.activities.HomeActivity;
import app.training.database.PushRecord;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push: the device's registration at start and the upload of the stored push tokens. */
public class PushTest extends AppTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void freshStartRegistersTheDeviceAndStoresTheAnswer() {
        host.launch();
        // Polls for the R entry as the sign that the registration answer has been stored; the
        // other entries are read only after it.
        assertTrue(waitFor(() -> !AppRecord.get(AppRecord.R, "").isEmpty()));
        String pushId = AppRecord.get(AppRecord.GCM_ID, "");
        // The backend keys registered devices by Device.getDeviceId, so the push id it holds must
        // equal the one the app saved.
        assertEquals(pushId, backend.store.devices.get(Device.getDeviceId(app)));
        JsonObject about = backend.store.data.getAsJsonObject("about");
        assertEquals(backend.store.data.get("register_radius").getAsString(), AppRecord.get(AppRecord.R, ""));
        assertEquals(about.get("latitude").getAsString(), AppRecord.get(AppRecord.LATI, ""));
        assertEquals(about.get("longitude").getAsString(), AppRecord.get(AppRecord.LONG, ""));
        assertEquals(pushId, PushRecord.first(PushRecord.class).getToken());
    }

    @Test
    public void partnersScreenUploadsEachStoredTokenAndDeletesIt() {
        // Queued before launch so that, once registration adds its own token, the database holds
        // two rows, as the count of 2 checks.
        new PushRecord("older-token").save();
        host.launch();
        // The second row comes from registration, so waiting for it means both tokens are queued
        // before the login starts the upload.
        assertTrue(waitFor(() -> PushRecord.count(PushRecord.class) == 2 && host.current() instanceof HomeActivity));
        SignInTest.logIn(this, SignInTest.SARA, "member123");
        assertTrue(waitFor(() -> PushRecord.count(PushRecord.class) == 0));
        // Compared as a set, so the order in which the two tokens were sent does not matter.
        assertEquals(new HashSet<>(Arrays.asList("older-token", AppRecord.get(AppRecord.GCM_ID, ""))),
                backend.store.pushTokens);
    }

    @Test
    public void aTokenTheServerRefusesStaysStoredAndTheUploadStops() {
        // The stand-in refuses an empty token.
        new PushRecord("").save();
        SignInTest.logIn(this, SignInTest.SARA, "member123");
        // host.service stays null until the host has started the service, so that is checked
        // first; the service stopping itself marks the end of the upload.
        assertTrue(waitFor(() -> host.service(SendPushService.class) != null
                && shadowOf(host.service(SendPushService.class)).isStoppedBySelf()));
        assertEquals(1, PushRecord.count(PushRecord.class));
    }

    @Test
    public void withoutNetworkTheReceiverWaitsAndAConnectionRestartsTheUpload() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the service cannot upload, and the test expects it to enable
        // SyncOnConnectionAvailable instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        new PushRecord("waiting-token").save();
        SignInTest.logIn(this, SignInTest.SARA, "member123");
        PackageManager pm = app.getPackageManager();
        ComponentName receiver = new ComponentName(app, SendPushService.SyncOnConnectionAvailable.class);
        assertTrue(waitFor(() -> pm.getComponentEnabledSetting(receiver) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED));
        assertTrue(backend.store.pushTokens.isEmpty());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Restoring the network does not notify anyone by itself, so the connectivity broadcast is
        // sent by hand to wake the receiver.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(waitFor(() -> PushRecord.count(PushRecord.class) == 0));
        assertEquals(new HashSet<>(Arrays.asList("waiting-token")), backend.store.pushTokens);
        // After the upload the receiver is disabled again, so later connection changes no longer
        // restart the service.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(receiver));
    }
}
