/*
 * Drives the training section's courses flow through the host and the back end's store. The tests
 * open categories and their items screen by screen. Between steps they edit the store's JSON lists
 * to model new, changed, deleted or unreadable rows, then wait for the app's next sync to show the
 * result. Every edit to backend.store is made while holding its monitor. The helpers open the
 * courses list, reach the registration form of item 101 and fill its five fields in FIELDS order;
 * renumber turns a row into a new one with another id.
 */
package app.training;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import app.pririlor.AppTestBase;
import app.pririlor.R;
import app.pririlor.host.AppHost;
import app.training.activities.CoursesItemActivity;
import app.training.activities.CoursesSubMenuActivity;
import app.training.activities.MainActivity;
import app.training.activities.RegisterActivity;
import app.training.database.CategoriesTable;
import app.training.database.ItemsBeanTabel;
import app.training.volley.NetworkConnection;
import app.training.volley.Parametrs;
import app.training.volley.Transaction;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Courses, their items and the registration for an item, against the training stand-in. */
public class CoursesTest extends AppTestBase {

    /**
     * fill reads its values by the same index, so the arguments go in this order: name, email,
     * phone, work, age.
     */
    private static final int[] FIELDS = {R.id.nameEditText, R.id.emailEditText, R.id.phoneEditText,
            R.id.workEditText, R.id.ageEditText};

    @Test
    public void coursesAreDownloadedOnFirstUseAndShown() {
        // The language is saved before the courses screen opens, so the list comes with English
        // titles.
        AppRecord.savePrefKeyValue(RuntimeEnvironment.getApplication(), "app.pririlor.lang.type", "en");
        openCourses("Programming");
        assertTrue(shown().contains("Languages"));
        // Right after the first open, 2 categories and 3 items are stored, so the items arrive
        // with the first download without any category being opened.
        assertEquals(2, CategoriesTable.count(CategoriesTable.class));
        assertEquals(3, ItemsBeanTabel.count(ItemsBeanTabel.class));
    }

    @Test
    public void courseSyncBringsNewUpdatedAndDeletedRows() {
        // No language is saved here, and the test waits for the Arabic title.
        openCourses("البرمجة");
        synchronized (backend.store) {
            JsonArray categories = backend.store.list("categories");
            // Category 2 is removed and listed again as 3 with a new title, so the next sync must
            // both delete a row and insert one.
            renumber(categories, 2, 3).addProperty("ar_title", "التصميم");
            backend.store.row(categories, 1).addProperty("ar_title", "البرمجة المتقدمة");
            backend.store.row(categories, 1).addProperty("en_title", "Advanced programming");
            // Category 1 gets new titles in two languages and a later updated_at, the change the
            // sync has to carry over.
            backend.store.row(categories, 1).addProperty("updated_at", "2024-05-01 10:00:00");
        }
        // Going back and reopening the courses list is what starts the next sync.
        host.tap(host.current().findViewById(R.id.backBtn));
        host.tap(host.current().findViewById(R.id.coursBtn));
        assertTrue(waitFor(() -> shown().contains("التصميم")));
        assertTrue(shown().contains("البرمجة المتقدمة"));
        // The title of deleted category 2 must be gone from the list.
        assertFalse(shown().contains("اللغات"));
        // After switching the saved language and reopening, the same updated row shows its English
        // title, so both title columns were stored by the sync.
        AppRecord.savePrefKeyValue(RuntimeEnvironment.getApplication(), "app.pririlor.lang.type", "en");
        host.tap(host.current().findViewById(R.id.backBtn));
        host.tap(host.current().findViewById(R.id.coursBtn));
        assertTrue(waitFor(() -> shown().contains("Advanced programming")));
    }

    @Test
    public void categoryItemsAreSyncedAndAnItemOpens() {
        AppRecord.savePrefKeyValue(RuntimeEnvironment.getApplication(), "app.pririlor.lang.type", "ku");
        openCourses("پرۆگرامسازی");
        synchronized (backend.store) {
            JsonArray items = backend.store.row(backend.store.list("categories"), 1).getAsJsonArray("items");
            // Item 102 becomes 103 with a new title, and item 101 gets new dates, title and
            // description along with a later updated_at.
            renumber(items, 102, 103).addProperty("ku_title", "گەشەپێدانی وێب");
            backend.store.row(items, 101).addProperty("start_date", "2024-04-08");
            backend.store.row(items, 101).addProperty("ku_title", "جاڤا بۆ سەرەتاییەکان");
            backend.store.row(items, 101).addProperty("ku_description", "خولێکی شەش هەفتەیی لە جاڤا.");
            backend.store.row(items, 101).addProperty("updated_at", "2024-05-01 10:00:00");
        }
        // Opening the category runs its item sync; afterwards the old title of item 102 must be
        // missing.
        tapRow("پرۆگرامسازی");
        assertTrue(waitFor(() -> shown().contains("گەشەپێدانی وێب")));
        assertFalse(shown().contains("ئەپی ئەندرۆید"));
        tapRow("جاڤا بۆ سەرەتاییەکان");
        assertTrue(host.current() instanceof CoursesItemActivity);
        // The item screen shows the synced title, start date and description, plus the end date
        // the store had before the edits.
        assertTrue(shown().containsAll(Arrays.asList("جاڤا بۆ سەرەتاییەکان", "2024-04-08", "2024-04-30",
                "خولێکی شەش هەفتەیی لە جاڤا.")));
    }

    @Test
    public void itemSyncOutlivesAServerErrorAndOverlappingSyncs() {
        openCourses("البرمجة");
        // items is kept before the property is overwritten, so the same array can be put back
        // later.
        JsonObject programming = backend.store.row(backend.store.list("categories"), 1);
        JsonArray items = programming.getAsJsonArray("items");
        synchronized (backend.store) {
            // The stand-in answers 500 while the category's items can't be read.
            programming.addProperty("items", "unreadable");
        }
        tapRow("البرمجة");
        CoursesSubMenuActivity category = (CoursesSubMenuActivity) host.current();
        // The spinner hiding while the stored item is still listed shows that the failed request
        // ends the loading and keeps the saved rows.
        assertTrue(waitFor(() -> !category.findViewById(R.id.progressBar1).isShown()
                && shown().contains("تطبيقات أندرويد")));
        synchronized (backend.store) {
            // Item 102 is dropped and the readable array is restored, so the next sync answers
            // with a deletion.
            items.remove(backend.store.row(items, 102));
            programming.add("items", items);
        }
        // A pull-to-refresh while another sync is on its way: both answers delete item 102.
        category.updateData();
        // Two updateData calls without waiting in between give two overlapping syncs, and both
        // answers delete item 102.
        category.updateData();
        assertTrue(waitFor(() -> !shown().contains("تطبيقات أندرويد")));
        // The extra half second lets the later answer finish before counting. 2 of the first 3
        // items remain, so the second delete removed nothing more.
        host.run(500);
        assertEquals(2, ItemsBeanTabel.count(ItemsBeanTabel.class));
    }

    @Test
    public void aReboundCourseItemKeepsItsOwnImage() {
        JsonArray items = backend.store.row(backend.store.list("categories"), 1).getAsJsonArray("items");
        // The rows are added before the first download, so one sync brings them all; the last
        // index, items.size() - 1, names the row that is checked after rebinding.
        addRows(items, "image", 8);
        openCourses("البرمجة");
        tapRow("البرمجة");
        RecyclerView grid = (RecyclerView) host.current().findViewById(R.id.recycler_view);
        // More than one child means the grid has laid out rows, so there is something to scroll
        // and rebind.
        assertTrue(waitFor(() -> !host.current().findViewById(R.id.progressBar1).isShown()
                && grid.getChildCount() > 1));
        reboundRowKeepsItsOwnImage(grid, R.id.imageView, items.size() - 1);
    }

    @Test
    public void registrationReachesTheCentreAndClearsTheForm() {
        RegisterActivity form = openRegistration();
        fill(form, "Sara", "sara@example.com", "0750123", "Engineer", "24");
        // The female choice is checked against the sent sex field; after a successful send the
        // form goes back to the male choice.
        form.findViewById(R.id.femalCheckBox).performClick();
        host.tap(form.findViewById(R.id.sendBtn));
        assertTrue(waitFor(() -> dialogTexts().contains(form.getString(R.string.ar_success_upload))));
        // subscriptions holds the registrations the server accepted, the first at index 0; item_id
        // 101 shows that the form kept the item it was opened from.
        Map<String, String> sent = backend.store.subscriptions.get(0);
        assertEquals("101", sent.get("item_id"));
        assertEquals("Sara", sent.get("first_name"));
        assertEquals("sara@example.com", sent.get("email"));
        assertEquals("female", sent.get("sex"));
        // A successful send empties the fields and resets the radio group.
        assertEquals("", ((EditText) form.findViewById(R.id.nameEditText)).getText().toString());
        assertTrue(((RadioButton) form.findViewById(R.id.malCheckBox)).isChecked());
        // ProgreesBar showed progress_layout while the request ran, and closed it.
        Dialog progress = ShadowDialog.getShownDialogs().get(0);
        assertTrue(progress instanceof ProgressDialog && !progress.isShowing());
        assertNotNull(progress.findViewById(R.id.progressBar1));
    }

    @Test
    public void emptyRegistrationFieldIsMarkedAndNothingIsSent() {
        RegisterActivity form = openRegistration();
        // Phone and age are both empty, yet only phone, the first empty field in form order, gets
        // an error.
        fill(form, "Sara", "sara@example.com", "", "Engineer", "");
        host.tap(form.findViewById(R.id.sendBtn));
        assertNotNull(((EditText) form.findViewById(R.id.phoneEditText)).getError());
        assertNull(((EditText) form.findViewById(R.id.ageEditText)).getError());
        // The half second gives any request time to reach the server before subscriptions is
        // checked.
        host.run(500);
        assertTrue(backend.store.subscriptions.isEmpty());
    }

    @Test
    public void registrationForAnItemTheCentreNoLongerHasFails() {
        RegisterActivity form = openRegistration();
        synchronized (backend.store) {
            JsonArray items = backend.store.row(backend.store.list("categories"), 1).getAsJsonArray("items");
            // Item 101 is deleted on the server after the form opened, so the form still sends 101
            // and gets the failure answer.
            items.remove(backend.store.row(items, 101));
        }
        fill(form, "Sara", "sara@example.com", "0750123", "Engineer", "24");
        host.tap(form.findViewById(R.id.sendBtn));
        assertTrue(waitFor(() -> dialogTexts().contains(form.getString(R.string.ar_un_success_upload))));
        assertTrue(backend.store.subscriptions.isEmpty());
        // After a failed send the form keeps what was typed.
        assertEquals("Sara", ((EditText) form.findViewById(R.id.nameEditText)).getText().toString());
    }

    @Test
    public void registrationTheCentreFailsToAnswerShowsTheFailedAlert() {
        RegisterActivity form = openRegistration();
        synchronized (backend.store) {
            // The stand-in answers 500 while the items can't be read.
            backend.store.row(backend.store.list("categories"), 1).addProperty("items", "unreadable");
        }
        fill(form, "Sara", "sara@example.com", "0750123", "Engineer", "24");
        host.tap(form.findViewById(R.id.sendBtn));
        assertTrue(waitFor(() -> dialogTexts().contains(form.getString(R.string.ar_un_success_upload))));
        assertEquals("Sara", ((EditText) form.findViewById(R.id.nameEditText)).getText().toString());
    }

    @Test
    public void twoRegistrationsOnTheirWayEachGetTheirOwnAnswer() {
        // Both posts go through the one NetworkConnection before either answer returns. Item 999
        // isn't in the store, so only the second answer holds false; a swapped callback would put
        // it in answers[0].
        NetworkConnection network = NetworkConnection.getInstance(RuntimeEnvironment.getApplication());
        String[] answers = new String[2];
        network.executePost(registration(answers, 0), "first", "items/101/subscribe");
        network.executePost(registration(answers, 1), "second", "items/999/subscribe");
        assertTrue(waitFor(() -> answers[0] != null && answers[1] != null));
        assertTrue(answers[0].contains("true"));
        assertTrue(answers[1].contains("false"));
    }

    /**
     * Builds a Transaction whose doBefore supplies the request parameters and whose doAfter stores
     * the raw response text. index is captured per call, so each request writes only its own slot
     * of answers.
     */
    private static Transaction registration(String[] answers, int index) {
        return new Transaction() {
            @Override
            public Parametrs doBefore() {
                Parametrs params = new Parametrs();
                params.put("first_name", "Sara " + index);
                return params;
            }

            @Override
            public void doAfter(String response) {
                answers[index] = response;
            }
        };
    }

    /** Taps the training home's courses button and waits for the category shown by that title. */
    /**
     * Deletes the row with the id from the server's list and lists a copy of it under the new id,
     * which is returned.
     */
    private static JsonObject renumber(JsonArray rows, long id, long newId) {
        JsonObject row = backend.store.row(rows, id);
        rows.remove(row);
        // The copy leaves the removed object as it was, so a reference taken before renumber still
        // shows the old id.
        JsonObject copy = row.deepCopy();
        copy.addProperty("id", newId);
        // The new row is appended, so it is listed last.
        rows.add(copy);
        return copy;
    }

    private void openCourses(String title) {
        host.tap(open(MainActivity.class).findViewById(R.id.coursBtn));
        // Waiting for the title makes sure the first download has finished before a test edits the
        // store.
        assertTrue(waitFor(() -> shown().contains(title)));
    }

    /** Goes from the training home to the registration for "Java basics" (item 101). */
    private RegisterActivity openRegistration() {
        // Every step finds a row by its Arabic title, so this helper needs no language to be
        // saved.
        openCourses("البرمجة");
        tapRow("البرمجة");
        assertTrue(waitFor(() -> shown().contains("أساسيات جافا")));
        tapRow("أساسيات جافا");
        // The register button on the item screen opens the form; the cast fails if any other
        // screen is on top.
        host.tap(host.current().findViewById(R.id.register));
        return (RegisterActivity) host.current();
    }

    /**
     * values needs at least five entries, or values[i] throws; any extras are ignored.
     */
    private void fill(Activity form, String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
        }
    }

    /** Taps the button of the current list's row that shows the text. */
    private void tapRow(String text) {
        // Only the children the RecyclerView currently has are searched, so a row that isn't laid
        // out is reported as not listed.
        RecyclerView list = (RecyclerView) host.current().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppHost.texts(row).contains(text)) {
                // The tap goes to the row's btn view, not to the row itself.
                host.tap(row.findViewById(R.id.btn));
                return;
            }
        }
        fail(text + " is not listed");
    }

}
