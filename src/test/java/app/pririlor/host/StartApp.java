/*
 * Runs the app from a plain main method. main starts the shared BackendServer, runs Session
 * through JUnitCore so that Robolectric supplies the Android environment, prints each failure's
 * trace and exits with 0 or 1. Session.run drives one AppHost: it launches the app, runs it for a
 * while, then plays each step of the app.steps property in turn. find and shows locate the view a
 * step names on the dialog or screen on top. The back end is stopped only after JUnitCore returns,
 * so requests from every step can still reach it.
 */
package app.pririlor.host;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command's driver: brings up the back-end stand-in, points the app at it, then runs
 * the app under Robolectric from its launcher activity for a while (the "app.seconds" property,
 * 15 by default), printing each screen's class and visible texts. The "app.steps" property, if
 * given, then plays a user's steps, separated by ';', each followed by two seconds of the app:
 * "tap X" taps the view whose id is named X, or else the one that shows the text X, on the dialog
 * or screen on top; "type X text" types the text into the field whose id is named X; "back"
 * presses Back; "wait N" lets N seconds pass; "at LAT LNG" puts the device there, with GPS fixes
 * from then on; "tap notification" opens the notification that the app posted last.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        // The port is printed before any screen output, so the address the app talks to is known
        // from the start of the run.
        BackendServer backend = BackendServer.shared();
        System.out.println("back end: http://localhost:" + backend.port() + "/");
        // Session goes through JUnitCore because RobolectricTestRunner only sets up Android for
        // the classes it runs. Session's failures are collected in result instead of being thrown
        // here.
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        backend.stop();
        // The exit code is 0 only when Session's one test passed; System.exit also ends the JVM
        // with any threads still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Robolectric's runner gives the app its Android; this is the one run of it. */
    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() {
            AppHost host = new AppHost(System.out);
            host.launch();
            // Long.getLong falls back to 15 when the property is absent or not a number; for
            // example -Dapp.seconds=30 gives 30000 ms of app time before the first step.
            host.run(Long.getLong("app.seconds", 15) * 1000);
            // An absent property yields one empty string, and "a;;b" yields an empty middle entry;
            // both are skipped by the isEmpty check below.
            for (String step : System.getProperty("app.steps", "").split(";")) {
                // The limit 3 keeps everything after the second space in words[2], so "type note
                // two words" types "two words" with its space.
                String[] words = step.trim().split(" ", 3);
                if (words[0].isEmpty()) {
                    continue;
                }
                System.out.println("> " + step.trim());
                // The screen is read once, before the step acts, so find and back work on whatever
                // was on top when the step began.
                Activity screen = host.current();
                try {
                    // "tap notification" is matched before the general tap so it is never looked
                    // up as a view showing the text "notification".
                    if (step.trim().equals("tap notification")) {
                        host.tapNotification();
                    } else if (words[0].equals("tap")) {
                        // substring(4) drops "tap " and keeps the rest whole, so "tap Sign in"
                        // looks for a view named or showing "Sign in".
                        host.tap(find(screen, step.trim().substring(4)));
                    } else if (words[0].equals("type")) {
                        ((TextView) find(screen, words[1])).setText(words.length > 2 ? words[2] : "");
                    } else if (words[0].equals("back")) {
                        screen.onBackPressed();
                    } else if (words[0].equals("wait")) {
                        // "wait 5" runs 5000 ms of app time, on top of the two seconds every step
                        // gets below.
                        host.run(Long.parseLong(words[1]) * 1000);
                    } else if (words[0].equals("at")) {
                        // Double.parseDouble throws NumberFormatException, which is an
                        // IllegalArgumentException, so a malformed coordinate is printed below
                        // instead of ending the run.
                        host.at(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                    }
                } catch (IllegalArgumentException | PendingIntent.CanceledException e) {
                    // Only a view that can't be found, a number that can't be parsed or a
                    // cancelled notification intent is reported here, and the run goes on; any
                    // other exception fails Session.
                    System.out.println("  " + e.getMessage());
                }
                // Every step is followed by two seconds of app time so that the screens and
                // requests it started can settle, and that includes a step whose first word
                // matches no branch.
                host.run(2000);
            }
        }

        /**
         * Searches the latest dialog first, if it is showing, and then the screen. In each window,
         * a view whose id resource has that name wins over a view showing that text.
         */
        private static View find(Activity screen, String name) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getIdentifier returns 0 when the app has no id with this name, which is why id 0
            // skips findViewById below.
            int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
            // A dismissed dialog is still the latest dialog, so isShowing filters it out and null
            // takes its place in the array.
            for (Object window : new Object[]{dialog != null && dialog.isShowing() ? dialog : null, screen}) {
                if (window == null) {
                    continue;
                }
                View top = window instanceof Dialog ? ((Dialog) window).getWindow().getDecorView()
                        : ((Activity) window).getWindow().getDecorView();
                View view = id == 0 ? null : top.findViewById(id);
                if (view == null) {
                    // A text match is often a label inside a clickable row, so the loop climbs
                    // parents until one is clickable. If none is, it stops at the topmost parent
                    // that is a View, and that view is returned.
                    view = shows(top, name);
                    while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                }
                if (view != null) {
                    return view;
                }
            }
            // This is thrown only after both windows were searched, and the step loop prints its
            // message.
            throw new IllegalArgumentException("nothing on screen is named or shows: " + name);
        }

        /**
         * Searches depth first in child order and returns the first visible TextView whose trimmed
         * text equals the whole string. A view that isn't VISIBLE hides its whole subtree.
         */
        private static View shows(View view, String text) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            // Buttons and EditTexts are TextViews, so they match too. Only the view's text is
            // trimmed; the comparison itself is exact and case-sensitive.
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = shows(((ViewGroup) view).getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
