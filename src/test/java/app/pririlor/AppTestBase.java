/*
 * Starts one BackendServer for all the app's Robolectric tests. Before each test it wipes the
 * server's store and the app's Realm tables, and after each test it closes every screen. Tests
 * drive the app through an AppHost, which opens screens, taps views and runs the app's work until
 * a condition holds. The helpers read what a screen or dialog shows and grow the server's lists.
 * They also check that a recycled row keeps its own image when loads finish out of order.
 */
package app.pririlor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.joooonho.SelectableRoundedImageView;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Runs the app under Robolectric against the back-end stand-in, which one process starts once
 * (the app reads its server addresses when its classes load). Each test starts from the seed data
 * and an empty Realm, as a fresh installation would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Being static, it starts once per process with the first test class and is shared by every
     * test.
     */
    protected static final BackendServer backend = startBackend();

    protected final AppHost host = new AppHost(null);

    private static BackendServer startBackend() {
        try {
            return BackendServer.shared();
        } catch (IOException e) {
            // A static initialiser cannot throw a checked exception, so the IOException is
            // wrapped.
            throw new UncheckedIOException(e);
        }
    }

    @Before
    public void freshState() {
        // Resetting the store before each test keeps one test's changes to the server's data from
        // reaching the next.
        backend.store.reset();
        Realm realm = Realm.getDefaultInstance();
        // All tables are emptied in one transaction. The instance is closed afterwards so that
        // this method leaves no Realm open on the test thread.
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
        // Finishing every screen leaves no activity running into the next test.
        host.finishAll();
    }

    /** Opens a screen as the app's own open(Class) does. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Class<T> screen) {
        return (T) host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The text of the screen's view with the id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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
        // The latest dialog may already be dismissed, so a dialog that is not showing counts as
        // none.
        return dialog == null || !dialog.isShowing() ? Collections.<String>emptyList()
                : AppHost.texts(dialog.getWindow().getDecorView());
    }

    /**
     * Adds copies of the list's first row, with new ids and, in the field, image addresses that
     * nothing has loaded yet, so that the later rows lie below the screen.
     */
    protected static void addRows(JsonArray list, String field, int count) {
        // The store's lock is held while the list grows, so code that locks the same store never
        // sees it half grown. For example, with count 2 and a first row whose field is a.png, rows
        // with ids 1001 and 1002 and fields a-1.png and a-2.png are added. The list must already
        // hold a row, and every .png in the field's value is renamed.
        synchronized (backend.store) {
            for (int i = 1; i <= count; i++) {
                JsonObject row = list.get(0).getAsJsonObject().deepCopy();
                row.addProperty("id", 1000 + i);
                row.addProperty(field, row.get(field).getAsString().replace(".png", "-" + i + ".png"));
                list.add(row);
            }
        }
    }

    /**
     * A fast scroll rebinds the first two rows of the list to a later item, whose image is still to
     * come, and then the first row back to its own item, whose image is at hand. Once the later
     * image has come, to either row, the first row still shows its own.
     */
    protected void reboundRowKeepsItsOwnImage(RecyclerView list, int imageId, int later) {
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        ImageView own = first.itemView.findViewById(imageId);
        ImageView other = second.itemView.findViewById(imageId);
        // Both rows must show a loaded image before their colours are worth recording.
        assertTrue(waitFor(() -> colour(own) != -1 && colour(other) != -1));
        // Half-size copies come first; the rows' own loads are let finish.
        host.run(1000);
        int ownColour = colour(own);
        int otherColour = colour(other);
        // Rebinding both rows to the later item starts loads of its image. Binding the first row
        // back to position 0 then asks for its own image, which is at hand.
        list.getAdapter().onBindViewHolder(first, later);
        list.getAdapter().onBindViewHolder(second, later);
        list.getAdapter().onBindViewHolder(first, 0);
        // Because && binds before ||, the wait ends once the second row shows a new colour or the
        // first row's colour changes, whichever comes first. The extra 500 ms then lets any late
        // load land before the check.
        assertTrue(waitFor(() -> colour(other) != -1 && colour(other) != otherColour
                || colour(own) != ownColour));
        host.run(500);
        assertEquals(ownColour, colour(own));
    }

    /** The colour of the stand-in's one-colour image that the view shows, or -1 for any other. */
    protected static int colour(ImageView view) {
        Drawable drawable = view.getDrawable();
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap()
                // A rounded image view keeps the bitmap in a drawable of its own.
                : view instanceof SelectableRoundedImageView && drawable != null
                && ReflectionHelpers.hasField(drawable.getClass(), "mBitmap")
                ? ReflectionHelpers.<Bitmap>getField(drawable, "mBitmap") : null;
        // Only a bitmap 16 pixels wide counts. Masking drops the alpha byte, so 0xFF3366CC gives
        // 0x3366CC. Every masked result is zero or more, so -1 never clashes with a colour.
        return bitmap != null && bitmap.getWidth() == 16 ? bitmap.getPixel(0, 0) & 0xffffff : -1;
    }

    /** Lets the app run until the condition holds; fails the wait after ten seconds. */
    protected boolean waitFor(BooleanSupplier condition) {
        return host.runUntil(condition, 10000);
    }
}
