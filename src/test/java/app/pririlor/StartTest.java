/*
 * Checks the cold start: the launcher activity is SplashActivity, and with no stored token it
 * reaches HomeActivity within 6000 ms of app time.
 */
package app.pririlor;

import app.pririlor.ui.activities.HomeActivity;
import app.pririlor.ui.activities.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensHomeWhenNoTokenIsStored() {
        assertTrue(host.launch() instanceof SplashActivity);
        assertTrue(host.runUntil(() -> host.current() instanceof HomeActivity, 6000));
    }
}
