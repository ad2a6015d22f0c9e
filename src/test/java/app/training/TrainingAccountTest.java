/*
 * Covers the training account screens reached from TrainingHomeTest's training home. logIn fills
 * LoginActivity and waits for ProfileActivity to list two books. The tests check the server's
 * trainingSessions map and the saved PREF_SERVER_TOKEN together, with "-1" meaning logged out. A
 * book's download is seen through the list returned by host.handedOut, which gets the intent that
 * opens the saved file. One test checks both ProgreesBar singletons, the training one and the
 * app.pririlor one.
 */
package app.training;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import app.pririlor.AppTestBase;
import app.pririlor.R;
import app.training.activities.LoginActivity;
import app.training.activities.MainActivity;
import app.training.activities.ProfileActivity;
import app.training.activities.ProfileItemActivity;
import app.training.components.ProgreesBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A training customer's account: log in, the books, a book's download, log out. */
public class TrainingAccountTest extends AppTestBase {

    @Test
    public void loginListsTheCustomersBooksInTheChosenLanguage() {
        Activity main = TrainingHomeTest.trainingHome(host);
        TrainingHomeTest.chooseLanguage(main, "English");
        Activity books = logIn(main, "student1", "train123");
        // keySet().iterator().next() picks the only session on the server, which must be the token
        // the app saved.
        assertEquals(backend.store.trainingSessions.keySet().iterator().next(),
                AppRecord.retrievePrefKeyValue(books, AppRecord.PREF_SERVER_TOKEN));
        // The header texts come first, then the two book titles in the English just chosen.
        assertEquals("[Back, Profile, Logout, Java guide, English grammar]",
                texts(books).toString());
    }

    @Test
    public void bookIsDownloadedToTheDownloadFolderAndOpened() throws Exception {
        Activity books = logIn(TrainingHomeTest.trainingHome(host), "student1", "train123");
        // The row itself is tapped here, not a btn inside it.
        host.tap(((RecyclerView) books.findViewById(R.id.recycler_view)).getChildAt(0));
        Activity book = host.current();
        assertTrue(book instanceof ProfileItemActivity);
        assertEquals("[Back, دليل جافا, Logout, كتاب الدورة الأولى., Download]",
                texts(book).toString());
        // opened is taken before the tap so it catches the intent sent once the download finishes.
        List<Intent> opened = host.handedOut();
        host.tap(book.findViewById(R.id.loadBtn));
        assertTrue(waitFor(() -> opened.size() == 1));
        assertEquals("application/pdf", opened.get(0).getType());
        File file = new File(opened.get(0).getData().getPath());
        // Only the last folder and the file name are compared, so the storage root may differ.
        assertEquals("download/java-guide.pdf", file.getParentFile().getName() + "/" + file.getName());
        // The saved bytes must start with the PDF header, so the served file was written
        // unchanged.
        assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("%PDF"));
    }

    @Test
    public void aSecondProgressStartLeavesNoDialogAfterTheStop() {
        Activity main = open(MainActivity.class);
        ProgreesBar.getInstance().start(main);
        Dialog training = ShadowDialog.getLatestDialog();
        ProgreesBar.getInstance().start(main);
        ProgreesBar.getInstance().stop();
        app.pririlor.components.ProgreesBar.getInstance().start(main);
        Dialog company = ShadowDialog.getLatestDialog();
        app.pririlor.components.ProgreesBar.getInstance().start(main);
        app.pririlor.components.ProgreesBar.getInstance().stop();
        // Each bar is started twice before one stop, so the stop must close the dialog shown first
        // as well as the latest one.
        assertFalse(training.isShowing() || company.isShowing());
    }

    @Test
    public void tokenIsKeptUntilLogoutFromEitherScreen() {
        Activity books = logIn(TrainingHomeTest.trainingHome(host), "student1", "train123");
        host.tap(books.findViewById(R.id.backBtn));
        host.tap(host.current().findViewById(R.id.profileBtn));
        assertTrue(host.current() instanceof ProfileActivity);
        host.tap(host.current().findViewById(R.id.logout));
        assertLoggedOut();

        // After logout the training home is on top, and it has the profile button that logIn taps.
        books = logIn(host.current(), "student1", "train123");
        // Row 1, the second book, opens its item screen, whose logout is the second way out.
        host.tap(((RecyclerView) books.findViewById(R.id.recycler_view)).getChildAt(1));
        host.tap(host.current().findViewById(R.id.logout));
        assertLoggedOut();
    }

    @Test
    public void emptyFieldsAreRefused() {
        host.tap(TrainingHomeTest.trainingHome(host).findViewById(R.id.profileBtn));
        Activity login = host.current();
        field(login, R.id.passwordEditText).setText("train123");
        host.tap(login.findViewById(R.id.loginBtn));
        // The name field is empty, so it gets the error with exactly this text.
        assertEquals("Enter Filed", field(login, R.id.nameEditText).getError().toString());
        field(login, R.id.nameEditText).setText("student1");
        // Two spaces count as empty, so the password check looks at the trimmed text.
        field(login, R.id.passwordEditText).setText("  ");
        host.tap(login.findViewById(R.id.loginBtn));
        assertEquals("Enter Filed", field(login, R.id.passwordEditText).getError().toString());
        // The half second gives a wrongly sent login time to arrive before the screen and the
        // sessions are checked.
        host.run(500);
        assertTrue(host.current() instanceof LoginActivity);
        assertTrue(backend.store.trainingSessions.isEmpty());
    }

    @Test
    public void inactiveAccountGetsItsMessage() {
        host.tap(TrainingHomeTest.trainingHome(host).findViewById(R.id.profileBtn));
        Activity login = host.current();
        field(login, R.id.nameEditText).setText("student2");
        field(login, R.id.passwordEditText).setText("train456");
        host.tap(login.findViewById(R.id.loginBtn));
        // The progress bar is an AlertDialog too: wait for the message that replaces it.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)));
        assertEquals("حسابك غير مفعل بعد",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(host.current() instanceof LoginActivity);
        // With the three-argument call, "-1" is what comes back when no token is stored, and the
        // refused login must leave none.
        assertEquals("-1", AppRecord.retrievePrefKeyValue(login, AppRecord.PREF_SERVER_TOKEN, "-1"));
    }

    /** Taps the menu's profile entry, logs in and waits for the two books to be listed. */
    private Activity logIn(Activity main, String name, String password) {
        host.tap(main.findViewById(R.id.profileBtn));
        Activity login = host.current();
        assertTrue(login instanceof LoginActivity);
        field(login, R.id.nameEditText).setText(name);
        field(login, R.id.passwordEditText).setText(password);
        host.tap(login.findViewById(R.id.loginBtn));
        assertTrue(waitFor(() -> host.current() instanceof ProfileActivity
                && ((RecyclerView) host.current().findViewById(R.id.recycler_view)).getChildCount() == 2));
        return host.current();
    }

    private void assertLoggedOut() {
        assertTrue(waitFor(() -> host.current() instanceof MainActivity));
        // After logout the saved token reads "-1" and the server holds no session.
        assertEquals("-1", AppRecord.retrievePrefKeyValue(host.current(), AppRecord.PREF_SERVER_TOKEN));
        assertTrue(backend.store.trainingSessions.isEmpty());
    }

    private static EditText field(Activity activity, int id) {
        return (EditText) activity.findViewById(id);
    }
}
