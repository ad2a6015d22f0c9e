/*
 * Gives tests one object that stands in for the system around the app. Every public action ends in
 * step, which advances the paused main looper by a time slice and feeds a location fix. step also
 * starts queued services and activities, drains worker loopers, destroys finished activities and
 * prints what changed. The state shared between these methods is the ordered list of activity
 * controllers, the service controllers keyed by class name, and the last printed texts, toast,
 * dialog and notification, which limit output to changes. Callers begin with launch or start, move
 * time with tap, run or runUntil, and inspect the result with current, service, handedOut and
 * texts.
 */
package app.pririlor.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andexert.library.RippleView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Android's part for the app under Robolectric: it launches the manifest's launcher
 * activity, lets the app's timers and network callbacks run, and starts each activity and service
 * that the app starts, as the system would. Activities that finish are destroyed. It keeps the
 * notifications that the app posts, and can put the device at a place. The app's own work all
 * happens in its classes.
 */
public class AppHost {

    static {
        // Retrofit and OkHttp take their Android paths, with network answers delivered on the
        // main looper, only on Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * The action and extra of the intent that Activity.requestPermissions sends; step answers this
     * intent itself instead of starting an activity.
     */
    private static final String PERMISSIONS_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSIONS_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /**
     * Started activities in start order: the last one that is not finishing is the top, and step
     * removes finished ones.
     */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * One controller per service class name, so a later start command reaches the same running
     * instance.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Intents with no component that are not permission requests, kept for tests to inspect.
     */
    private final List<Intent> handedOut = new ArrayList<>();
    /**
     * Each start command takes the next id, beginning at 1.
     */
    private int startId;
    private final PrintStream out;
    /**
     * These three hold the last printed values, so something is printed only when it differs from
     * them.
     */
    private String lastToast;
    private List<String> lastDialogTexts;
    private List<String> lastTexts;
    /**
     * Identity-based, so each posted Notification object is counted once even if it equals
     * another.
     */
    private final Set<Notification> notified = Collections.newSetFromMap(new IdentityHashMap<>());
    private Notification latestNotification;
    /**
     * Null until at is called; while set, step repeats a fix every second of clock time.
     */
    private Location place;
    private long lastFix;

    /** @param out where each new screen's class and visible texts are printed, or null */
    public AppHost(PrintStream out) {
        // out may be null; every print below checks for that.
        this.out = out;
        // Frames come only as the clock moves on, as on a device, so a progress spinner that
        // animates for ever does not keep the looper busy.
        ShadowChoreographer.setPaused(true);
    }

    /** Starts the activity that the manifest names for MAIN and LAUNCHER. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // get(0) throws if no activity matches; only the first match is used.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        return start(main.setClassName(app, info.activityInfo.name));
    }

    /** Starts an activity for the intent, as the system would for the app's startActivity. */
    public Activity start(Intent intent) {
        try {
            // Only explicit intents work here, because getComponent must be set; step checks this
            // before calling.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            activities.add(controller);
            // setup takes the activity through create, start, resume and visible, so it is on
            // screen when returned.
            controller.setup();
            // Recording the texts here stops step from printing the same screen a second time.
            print(controller.get());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity on top: the last one started that has not finished. */
    public Activity current() {
        // Walks from newest to oldest, so a finishing top activity already reveals the one below
        // it before step destroys it.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Lets the app run for the given time: the main looper's clock moves on in small steps while
     * network answers arrive on their own threads, what the app starts is started, and its
     * services' threads finish what they were given.
     */
    public void run(long millis) {
        // Time moves in 50 ms steps, so other values round up: run(120) takes 3 steps, or 150 ms;
        // run(0) does nothing.
        for (long spent = 0; spent < millis; spent += 50) {
            step(50);
        }
    }

    /** Runs the app until the condition holds, for at most the given time; answers the condition. */
    public boolean runUntil(BooleanSupplier condition, long millis) {
        // The condition is checked before each step, so nothing runs if it already holds; 6000 ms
        // allows at most 120 steps.
        for (long spent = 0; spent < millis && !condition.getAsBoolean(); spent += 50) {
            step(50);
        }
        return condition.getAsBoolean();
    }

    private void step(long millis) {
        try {
            // A real 10 ms pause gives network threads time to deliver, because the looper's clock
            // does not follow wall time.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Runs every main-looper task that falls due within the next millis of clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // A fix is repeated only once at least 1000 ms of elapsedRealtime have passed since the
        // last one.
        if (place != null && SystemClock.elapsedRealtime() - lastFix >= 1000) {
            fix();
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Services start before worker loopers are idled, so a service started in this step also
        // has its thread's queue run in it.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            startService(intent);
        }
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // The main looper has already been advanced here, and loopers whose threads have ended
            // are skipped.
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
        // Activities start after services and worker loopers have run, so one launched from their
        // callbacks opens in the same step.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                start(intent);
            } else if (PERMISSIONS_REQUEST.equals(intent.getAction())) {
                // The user answers Android's permission dialog with "Allow".
                String[] names = intent.getStringArrayExtra(PERMISSIONS_NAMES);
                shadowOf(app).grantPermissions(names);
                if (out != null) {
                    out.println("[allowed] " + String.join(", ", names));
                }
            } else {
                // Implicit intents meant for other apps are only recorded, never resolved.
                handedOut.add(intent);
                if (out != null) {
                    out.println("-> " + intent.getAction() + " " + intent.getData());
                }
            }
        }
        // Iterates over a copy because finished controllers are removed from the list inside the
        // loop.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
            if (controller.get().isFinishing()) {
                activities.remove(controller);
                // Pause, stop and destroy run in lifecycle order.
                controller.pause().stop().destroy();
            }
        }
        Activity top = current();
        // The top screen is printed again only when its visible texts have changed since the last
        // print.
        if (top != null && !shown(top.getWindow().getDecorView()).equals(lastTexts)) {
            print(top);
        }
        printMessages();
    }

    /**
     * Starts the service for the intent, as the system would: a running one gets the new start
     * command, and one that stopped itself is destroyed and made anew.
     */
    private void startService(Intent intent) {
        try {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            // A service that stopped itself is created again, so its onCreate runs again for the
            // new start.
            if (controller == null || shadowOf(controller.get()).isStoppedBySelf()) {
                if (controller != null) {
                    // The old instance is destroyed first, so its onDestroy runs before the
                    // replacement exists.
                    controller.destroy();
                }
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent)
                        .create();
                services.put(name, controller);
            }
            // withIntent passes the new intent to a reused service; flags are 0 and the id is the
            // next startId.
            controller.withIntent(intent).startCommand(0, ++startId);
            if (out != null) {
                out.println("[service " + controller.get().getClass().getSimpleName() + "]");
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts the device at the place: Android's GPS provider reports a fix there now and after each
     * second of the app's time, as a device's does while it stays.
     */
    public void at(double latitude, double longitude) {
        place = new Location(LocationManager.GPS_PROVIDER);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.setAccuracy(5);
        // The first fix is reported at once, not after a second.
        fix();
    }

    private void fix() {
        // A fresh copy for each fix, so the times set here never change place.
        Location location = new Location(place);
        // Both clocks are stamped, so code that checks a fix's age sees it as current.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        lastFix = SystemClock.elapsedRealtime();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .simulateLocation(location);
    }

    /** Opens the notification that the app posted last, as a user's tap on it would. */
    public void tapNotification() throws PendingIntent.CanceledException {
        // Fails with a clear message when nothing was posted, instead of a null dereference on
        // contentIntent.
        if (latestNotification == null) {
            throw new IllegalArgumentException("no notification has been posted");
        }
        // Sending the PendingIntent only queues its target; the step that follows starts it.
        latestNotification.contentIntent.send();
        step(50);
    }

    /** The service of that class that the host started last, or null. */
    public Service service(Class<? extends Service> type) {
        ServiceController<? extends Service> controller = services.get(type.getName());
        return controller == null ? null : controller.get();
    }

    /** The intents the app handed to other apps (a browser, a PDF viewer, ...), oldest first. */
    public List<Intent> handedOut() {
        // Returns the live list, not a copy, so later steps keep adding to what the caller holds.
        return handedOut;
    }

    private void print(Activity activity) {
        // lastTexts is updated even when out is null, because step compares against it.
        lastTexts = shown(activity.getWindow().getDecorView());
        if (out != null) {
            out.println("== " + activity.getClass().getName());
            out.println("   " + String.join(" | ", lastTexts));
        }
    }

    private void printMessages() {
        NotificationManager manager = RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class);
        // Every notification is scanned on each step; the identity set passes only new ones, and
        // the newest becomes the target of tapNotification.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (notified.add(notification)) {
                latestNotification = notification;
                if (out != null) {
                    out.println("[notification] " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
                }
            }
        }
        // Toasts and dialogs are tracked only for printing, so without out nothing more is needed.
        if (out == null) {
            return;
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            out.println("[toast] " + toast);
        }
        // Stored even when unchanged, so a toast is printed once and again only after a different
        // one has shown.
        lastToast = toast;
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, which resets lastDialogTexts so that reopening it
        // prints again.
        List<String> texts = dialog != null && dialog.isShowing()
                ? shown(dialog.getWindow().getDecorView()) : null;
        if (texts != null && !texts.isEmpty() && !texts.equals(lastDialogTexts)) {
            out.println("[dialog] " + String.join(" | ", texts));
        }
        lastDialogTexts = texts;
    }

    /**
     * Taps the view as a finger would. A RippleView reports its tap only when its ripple has been
     * drawn to the end, so its frames are drawn while the clock moves on.
     */
    public void tap(View view) {
        // A RippleView gets a raw down and up at point (1,1), 50 ms apart, then 100 frames of 10
        // ms each, 1000 ms in all, so its ripple finishes and it reports the tap.
        if (view instanceof RippleView) {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
            // Each side is at least 1, so a view not yet laid out still gets a valid bitmap.
            Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(view.getWidth(), 1),
                    Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888));
            for (int frame = 0; frame < 100; frame++) {
                view.draw(canvas);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
        } else {
            view.performClick();
        }
        // A final step starts whatever the tap launched.
        step(50);
    }

    /** Destroys the activities still open, as the system does when the app's process ends. */
    public void finishAll() {
        // finish only marks the activities; step(0) then destroys them without moving the clock.
        for (ActivityController<? extends Activity> controller : activities) {
            controller.get().finish();
        }
        step(0);
    }

    /** The texts that the view and its children show on screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, false);
        return texts;
    }

    /** The texts, each field's error after it as "fieldId: error", as a user sees them. */
    private static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, true);
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean errors) {
        // A view that is not VISIBLE is skipped together with all its children, matching what a
        // user sees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and the others are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
            CharSequence error = ((TextView) view).getError();
            if (errors && error != null) {
                // A field with no id is labelled "field".
                String field = view.getId() == View.NO_ID ? "field"
                        : view.getResources().getResourceEntryName(view.getId());
                // An empty error still marks the field, so it is shown as "(marked)".
                texts.add(field + ": " + (error.length() > 0 ? error : "(marked)"));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, which is the order used as layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, errors);
            }
        }
    }
}
