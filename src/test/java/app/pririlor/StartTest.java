package app.pririlor;

import app.pririlor.host.AppHost;
import app.pririlor.ui.activities.HomeActivity;
import app.pririlor.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeWhenNoTokenIsStored() {
        AppHost host = new AppHost(null);
        assertTrue(host.launch() instanceof SplashActivity);
        assertTrue(host.runUntil(() -> host.current() instanceof HomeActivity, 6000));
    }
}
