/*
 * Checks the geofence flow through Robolectric's shadows of LocationManager and
 * NotificationManager. startApp launches the app and waits for GPS requests. stay sends two fixes
 * at a place and moves the main looper past the dwell time, and moveTo sends one fix. notified
 * reads the posted texts by notification id, counting up from 1. The tests vary the language, the
 * kind of position, the fine-location permission and a failing positions request.
 */
package app.training;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import app.pririlor.AppTestBase;
import app.pririlor.ui.activities.HomeActivity;
import app.training.activities.MainActivity;
import app.training.geofence.SimpleGeofence;
import app.training.geofence.SimpleGeofenceStore;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Geofencing: the location service that the device registration starts watches the back end's
 * positions, and staying in or leaving one posts its text as a notification that opens the
 * training home.
 */
public class GeofencingTest extends AppTestBase {

    /** Position 1 (messages on dwell and exit, 1 minute) and position 2 (welcome only, 2 minutes). */
    private static final double[] CENTRE = {36.1911, 44.0092};
    private static final double[] COURSES = {36.2050, 44.0250};
    /**
     * Coordinates are given as latitude, longitude; a fix at AWAY counts as leaving either
     * position.
     */
    private static final double[] AWAY = {36.3000, 44.1000};

    /**
     * These fields are built anew for each test instance from Robolectric's application.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final LocationManager lm = context.getSystemService(LocationManager.class);
    private final NotificationManager nm = context.getSystemService(NotificationManager.class);

    @Test
    public void stayingAndLeavingPostTheTextsAndTheNotificationOpensTheTrainingHome() throws Exception {
        startApp();
        stay(CENTRE, 1);
        moveTo(AWAY);
        // Position 1 posts its welcome on dwell and its thanks on exit, as notifications 1 and 2
        // in that order.
        assertEquals(asList("أهلا بك في مركز التدريب (1)", "شكرا لزيارتك (1)"), notified());

        // contentIntent.send fires notification 1's PendingIntent the way a tap would; the
        // training home then shows that text in a dialog.
        shadowOf(nm).getNotification(1).contentIntent.send();
        assertTrue(waitFor(() -> host.current() instanceof MainActivity));
        assertTrue(dialogTexts().contains("أهلا بك في مركز التدريب (1)"));
    }

    @Test
    public void aWelcomeOnlyPositionSendsNothingOnLeaving() {
        startApp();
        stay(COURSES, 2);
        moveTo(AWAY);
        // Position 2 has only a welcome, so leaving it posts nothing more.
        assertEquals(asList("دوراتنا الجديدة قريبة منك"), notified());
    }

    @Test
    public void theChosenLanguagePicksTheTexts() {
        // With "ku" saved as the language, the notifications use the Kurdish texts.
        AppRecord.savePrefKeyValue(context, AppRecord.SELECTED_LANGUAGE, "ku");
        startApp();
        stay(CENTRE, 1);
        moveTo(AWAY);
        assertEquals(asList("بەخێربێیت بۆ ناوەندی ڕاهێنان (1)", "سوپاس بۆ سەردانەکەت (1)"), notified());
    }

    @Test
    public void withoutFineLocationThePositionsAreFetchedButNoGeofenceIsAdded() {
        host.launch();
        // Fine location is taken away only after the launch has granted it, so the location
        // service is already running when it loses the permission.
        assertTrue(waitFor(() -> context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED));
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(waitFor(() -> !shadowOf(lm).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty()));
        Map<String, SimpleGeofence> positions = SimpleGeofenceStore.getInstance(context).getSimpleGeofences();
        // The test clears the same map it later reads, so the key "1" can only reappear through a
        // new fetch at the network fix.
        positions.clear();
        shadowOf(lm).simulateLocation(at(LocationManager.NETWORK_PROVIDER, CENTRE));
        assertTrue(waitFor(() -> positions.containsKey("1")));
        // Without fine location nothing ever asked for GPS updates.
        assertTrue(shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void positionsTheServerFailsToSendAreAskedForAgainAtTheNextFix() {
        // The readable positions are kept, so they can be put back after the failure.
        JsonElement positions = backend.store.data.get("positions");
        synchronized (backend.store) {
            // The stand-in answers 500 while the positions can't be read.
            backend.store.data.addProperty("positions", "unreadable");
        }
        startApp();
        moveTo(CENTRE);
        host.run(500);
        synchronized (backend.store) {
            backend.store.data.add("positions", positions);
        }
        // The next fix comes a minute later, the location requests' interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        stay(CENTRE, 1);
        moveTo(AWAY);
        assertEquals(asList("أهلا بك في مركز التدريب (1)", "شكرا لزيارتك (1)"), notified());
    }

    /**
     * Launches the app and waits for the home screen and for the location service that the
     * registration starts to ask for locations.
     */
    private void startApp() {
        host.launch();
        assertTrue(waitFor(() -> host.current() instanceof HomeActivity
                && !shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty()));
    }

    /** Stays at the place past the position's minutes: the first fix has the positions fetched and watched. */
    private void stay(double[] place, int minutes) {
        shadowOf(lm).simulateLocation(at(LocationManager.GPS_PROVIDER, place));
        // A second GPS request shows that the first fix fetched the positions and started watching
        // them.
        assertTrue(waitFor(() -> shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).size() == 2));
        shadowOf(lm).simulateLocation(at(LocationManager.GPS_PROVIDER, place));
        // The dwell is passed by one second: for position 1, minutes 1 gives 61 seconds, one past
        // its one-minute wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(minutes * 60 + 1));
        host.run(50);
    }

    private void moveTo(double[] place) {
        shadowOf(lm).simulateLocation(at(LocationManager.GPS_PROVIDER, place));
        host.run(50);
    }

    private static Location at(String provider, double[] place) {
        Location location = new Location(provider);
        location.setLatitude(place[0]);
        location.setLongitude(place[1]);
        location.setAccuracy(5);
        // The current wall time and elapsed realtime give the fix a fresh timestamp, and accuracy
        // 5 keeps it precise.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** The texts of the posted notifications, in the order they were posted. */
    private List<String> notified() {
        List<String> texts = new ArrayList<>();
        // Ids are read from 1 up to the first missing one, so the list holds the notifications in
        // post order as long as their ids have no gap.
        for (int id = 1; shadowOf(nm).getNotification(id) != null; id++) {
            texts.add(shadowOf(nm).getNotification(id).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
        return texts;
    }
}
