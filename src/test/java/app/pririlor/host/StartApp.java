package app.pririlor.host;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's driver: brings up the back-end stand-in, points the app at it, then runs
 * the app under Robolectric from its launcher activity for a while (the "app.seconds" property,
 * 15 by default), printing each screen's class and visible texts.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.shared();
        System.out.println("back end: http://localhost:" + backend.port() + "/");
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Robolectric's runner gives the app its Android; this is the one run of it. */
    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() {
            AppHost host = new AppHost(System.out);
            host.launch();
            host.run(Long.getLong("app.seconds", 15) * 1000);
        }
    }
}
