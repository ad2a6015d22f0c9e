package app.pririlor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.pririlor.entities.About;
import app.pririlor.entities.Account;
import app.pririlor.entities.Customer;
import app.pririlor.entities.FreeCampText;
import app.pririlor.entities.Offer;
import app.pririlor.entities.Portfolio;
import app.pririlor.entities.Purchase;
import app.pririlor.entities.Service;
import app.pririlor.entities.TeamMember;
import app.pririlor.entities.Winner;
import app.pririlor.host.AppHost;

import backend.BackendServer;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the back-end stand-in, which one process starts once
 * (the app reads its server addresses when its classes load). Each test starts from the seed data
 * and an empty Realm, as a fresh installation would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final BackendServer backend = startBackend();

    protected final AppHost host = new AppHost(null);

    private static BackendServer startBackend() {
        try {
            return BackendServer.shared();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Before
    public void freshState() {
        backend.store.reset();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Class<? extends io.realm.RealmObject> table : new Class[]{About.class, Account.class,
                Customer.class, FreeCampText.class, Offer.class, Portfolio.class, Purchase.class,
                Service.class, TeamMember.class, Winner.class}) {
            realm.delete(table);
        }
        realm.commitTransaction();
        realm.close();
    }

    @After
    public void closeApp() {
        host.finishAll();
    }

    /** Opens a screen as the app's own open(Class) does. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Class<T> screen) {
        return (T) host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The texts that the screen shows. */
    protected static List<String> texts(Activity screen) {
        return AppHost.texts(screen.getWindow().getDecorView());
    }

    /** The texts that the screen on top shows. */
    protected List<String> shown() {
        return texts(host.current());
    }

    /** The texts of the dialog on screen, or none. */
    protected static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? Collections.<String>emptyList()
                : AppHost.texts(dialog.getWindow().getDecorView());
    }

    /** Lets the app run until the condition holds; fails the wait after ten seconds. */
    protected boolean waitFor(BooleanSupplier condition) {
        return host.runUntil(condition, 10000);
    }
}
