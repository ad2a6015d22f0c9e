/*
 * Drives the partners' login through the real screens. typeLogin opens HomeActivity, taps the
 * partners entry and fills the login form. logIn then waits for the success alert's GO text,
 * confirms it and returns the PartnersActivity it leads to. The tests check what a login leaves
 * behind in AppRecord (the "token.user" entry, read with "NON" as the absent value), in Realm and
 * in the backend's partnerSessions. They also check how start, logout and the password change use
 * that token. The helpers are static and take an AppTestBase, so other test classes such as
 * PushTest log in the same way.
 */
package app.pririlor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.pririlor.entities.Account;
import app.pririlor.entities.Customer;
import app.pririlor.entities.Purchase;
import app.pririlor.ui.activities.AboutActivity;
import app.pririlor.ui.activities.ContactUsActivity;
import app.pririlor.ui.activities.CustomerListActivity;
import app.pririlor.ui.activities.FreeCampIntrodActivity;
import app.pririlor.ui.activities.HomeActivity;
import app.pririlor.ui.activities.OffersActivity;
import app.pririlor.ui.activities.PackagesActivity;
import app.pririlor.ui.activities.PartnersActivity;
import app.pririlor.ui.activities.PortfolioActivity;
import app.pririlor.ui.activities.ServicesDetalisActivity;
import app.pririlor.ui.activities.SettingActivity;
import app.pririlor.ui.activities.TeamDetalisActivity;
import app.training.activities.MainActivity;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The partners' sign-in: log in, the partners' home, the session check, log out, password. */
public class SignInTest extends AppTestBase {

    /**
     * Login emails known to the backend: SARA signs in with member123 and is treated as a member,
     * OMAR with customer123 and is not.
     */
    static final String SARA = "sara@partner.example";
    static final String OMAR = "omar@partner.example";

    @Test
    public void memberLogsInAndSeesNameCashAndSendCustomerMenu() {
        Activity home = logIn(this, SARA, "member123");
        assertTrue(home instanceof PartnersActivity);
        assertEquals("Sara Ahmed", text(home, R.id.nameTextView));
        assertEquals("40 $ Cash", text(home, R.id.cashTextView));
        assertEquals(View.VISIBLE, home.findViewById(R.id.sendCustomerMenuRippleView).getVisibility());
        // The token the app stored must be a key of a live session on the backend.
        assertTrue(backend.store.partnerSessions.containsKey(AppRecord.get("token.user", "NON")));
        assertEquals(1, Realm.getDefaultInstance().where(Account.class).findAll().size());
    }

    @Test
    public void nonMemberSeesNoCashAndNoSendCustomerMenu() {
        Activity home = logIn(this, OMAR, "customer123");
        assertEquals("Omar Ali", text(home, R.id.nameTextView));
        // For a non-member, the cash line and the send-customer entry are hidden with GONE, not
        // just left blank.
        assertEquals(View.GONE, home.findViewById(R.id.cashTextView).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.sendCustomerMenuRippleView).getVisibility());
    }

    @Test
    public void emptyLoginFieldsAreRefused() {
        // The email is a single space and still gets the empty-field error, so blank input counts
        // as empty.
        Activity login = typeLogin(this, " ", "");
        assertEquals("Empty Filed", ((TextView) login.findViewById(R.id.nameEditText)).getError().toString());
        assertEquals("Empty Filed", ((TextView) login.findViewById(R.id.passwordEditText)).getError().toString());
        // Validation stops the request, so no session is opened on the backend.
        assertTrue(backend.store.partnerSessions.isEmpty());
    }

    @Test
    public void wrongPasswordShowsItsErrorAndLeavesNoToken() {
        // A stale token is stored first, so the final check proves that a failed login clears it
        // instead of keeping the old value.
        AppRecord.put("token.user", "stale");
        typeLogin(this, SARA, "wrong");
        assertTrue(waitFor(() -> dialogTexts().contains("error in email or password")));
        assertEquals("NON", AppRecord.get("token.user", "NON"));
    }

    @Test
    public void menuOpensTheScreensItNames() {
        Activity home = logIn(this, OMAR, "customer123");
        // Pairs of a menu view id and the activity that tapping it must open.
        Object[][] menu = {{R.id.packageRippleView, PackagesActivity.class},
                {R.id.trainningRippleView, MainActivity.class}, {R.id.contactRippleView, ContactUsActivity.class},
                {R.id.servicesMenuRippleView, ServicesDetalisActivity.class},
                {R.id.camppaignsMenuRippleView, FreeCampIntrodActivity.class},
                {R.id.teampMenuRippleView, TeamDetalisActivity.class}, {R.id.offersMenuRippleView, OffersActivity.class},
                {R.id.portfolioMenuRippleView, PortfolioActivity.class}, {R.id.aboutMenuRippleView, AboutActivity.class},
                {R.id.myListMenuRippleView, CustomerListActivity.class}, {R.id.settingMenuRippleView, SettingActivity.class}};
        for (Object[] entry : menu) {
            host.tap(home.findViewById((Integer) entry[0]));
            assertEquals(entry[1], host.current().getClass());
            // Each opened screen is finished and the host runs 50 ms, so the host destroys it and
            // the partners' home is on top again before the next tap.
            host.current().finish();
            host.run(50);
        }
    }

    @Test
    public void navButtonRechecksTheSessionAndRefreshesTheCash() {
        Activity home = logIn(this, SARA, "member123");
        // The balance changes on the server only; the app can show 55 only if the nav button
        // fetches the account again.
        backend.store.rowWith("users", "email", SARA).addProperty("balance", 55);
        host.tap(home.findViewById(R.id.navBtn));
        assertTrue(waitFor(() -> "55 $ Cash".equals(text(home, R.id.cashTextView))));
    }

    @Test
    public void liveTokenAtStartOpensThePartnersHome() {
        // A session keyed "live" is put straight into the backend and the same token is stored
        // locally, so start finds a valid session without a login.
        backend.store.partnerSessions.put("live", backend.store.rowWith("users", "email", SARA));
        AppRecord.put("token.user", "live");
        AppRecord.put("type.user", "member");
        host.launch();
        assertTrue(waitFor(() -> host.current() instanceof PartnersActivity));
        assertEquals("40 $ Cash", text(host.current(), R.id.cashTextView));
    }

    @Test
    public void deadTokenAtStartClearsTheAccountAndOpensHome() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Empty rows of each Realm class are written, so the final sum can show that the
        // dead-token path clears all three tables.
        realm.copyToRealmOrUpdate(new Account());
        realm.copyToRealmOrUpdate(new Purchase());
        realm.copyToRealmOrUpdate(new Customer());
        realm.commitTransaction();
        // No backend session has this key, so the session check at start fails.
        AppRecord.put("token.user", "dead");
        host.launch();
        assertTrue(waitFor(() -> host.current() instanceof HomeActivity));
        assertEquals("NON", AppRecord.get("token.user", "NON"));
        // Summing the three counts checks every table at once; a single leftover row makes the sum
        // non-zero.
        assertEquals(0, realm.where(Account.class).findAll().size()
                + realm.where(Purchase.class).findAll().size() + realm.where(Customer.class).findAll().size());
    }

    @Test
    public void logoutEndsTheSessionAndOpensHome() {
        Activity home = logIn(this, SARA, "member123");
        host.tap(home.findViewById(R.id.logoutMenuRippleView));
        // The logout result alert must be confirmed before the app moves on to HomeActivity.
        assertTrue(waitFor(() -> dialogTexts().contains("success logout")));
        confirm(this);
        assertTrue(waitFor(() -> host.current() instanceof HomeActivity));
        assertTrue(backend.store.partnerSessions.isEmpty());
        assertEquals("NON", AppRecord.get("token.user", "NON"));
        assertEquals(0, Realm.getDefaultInstance().where(Account.class).findAll().size());
    }

    @Test
    public void passwordChangeIsTakenByTheServer() {
        changePassword("member123", "secret9", "secret9");
        assertTrue(waitFor(() -> dialogTexts().contains("success change password")));
        // The password is read straight from the backend's users row, which proves the server took
        // the change and not only the screen.
        assertEquals("secret9", backend.store.rowWith("users", "email", SARA).get("password").getAsString());
        confirm(this);
        assertTrue(waitFor(() -> host.current() instanceof PartnersActivity));
    }

    @Test
    public void wrongOldPasswordShowsItsOwnMessage() {
        changePassword("nope", "secret9", "secret9");
        assertTrue(waitFor(() -> dialogTexts().contains("incorrect old password")));
        assertEquals("member123", backend.store.rowWith("users", "email", SARA).get("password").getAsString());
    }

    @Test
    public void confirmThatDiffersIsRefused() {
        changePassword("member123", "secret9", "secret8");
        // The mismatch is caught on the device with a toast before any request, so the stored
        // password stays member123.
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        assertEquals("member123", backend.store.rowWith("users", "email", SARA).get("password").getAsString());
    }

    @Test
    public void leavingTheLoginBeforeItsAnswerKeepsTheHomeScreen() {
        Activity home;
        // Holding the backend store's monitor keeps its answer back, so the back tap lands while
        // the login request is still pending.
        synchronized (backend.store) {
            // The stand-in answers only once the test lets go of its state.
            Activity login = typeLogin(this, SARA, "member123");
            host.tap(login.findViewById(R.id.backBtn));
            home = host.current();
        }
        assertTrue(home instanceof HomeActivity);
        // Once the lock is released, the answer arrives and the token is stored even though the
        // login screen is gone.
        assertTrue(waitFor(() -> !AppRecord.get("token.user", "NON").equals("NON")));
        // Extra time lets any late dialog or screen change appear before the final check.
        host.run(500);
        // The same home instance must still be on top, and no GO alert may have appeared for the
        // abandoned login.
        assertTrue(host.current() == home && !dialogTexts().contains("GO"));
    }

    /** From the home screen's partners entry, types the account and taps login. */
    static Activity typeLogin(AppTestBase test, String email, String password) {
        Activity home = test.open(HomeActivity.class);
        // The partners entry opens the login screen, which then becomes the host's current
        // activity.
        test.host.tap(home.findViewById(R.id.partnersRippleView));
        Activity login = test.host.current();
        ((TextView) login.findViewById(R.id.nameEditText)).setText(email);
        ((TextView) login.findViewById(R.id.passwordEditText)).setText(password);
        // Returns right after the tap; callers wait for the server's answer themselves.
        test.host.tap(login.findViewById(R.id.loginRippleView));
        return login;
    }

    /** Logs in through the login screen and answers GO; returns the partners' home. */
    static Activity logIn(AppTestBase test, String email, String password) {
        typeLogin(test, email, password);
        // The GO alert appears only after a successful login, so waiting for it separates success
        // from the error alerts.
        assertTrue(test.waitFor(() -> dialogTexts().contains("GO")));
        confirm(test);
        assertTrue(test.waitFor(() -> test.host.current() instanceof PartnersActivity));
        return test.host.current();
    }

    /** Opens Settings from a member's menu and fills the change-password dialog. */
    void changePassword(String old, String now, String confirm) {
        // The helper always logs in as SARA, so every password-change test works on that account's
        // row.
        host.tap(logIn(this, SARA, "member123").findViewById(R.id.settingMenuRippleView));
        Activity setting = host.current();
        assertTrue(setting instanceof SettingActivity);
        host.tap(setting.findViewById(R.id.chnagePasswordBtn));
        ((TextView) setting.findViewById(R.id.oldPasswordEditText)).setText(old);
        ((TextView) setting.findViewById(R.id.newPasswordEditText)).setText(now);
        ((TextView) setting.findViewById(R.id.confirmPasswordEditText)).setText(confirm);
        host.tap(setting.findViewById(R.id.changeRippleView));
    }

    /** Taps the confirm button of the alert on screen. */
    static void confirm(AppTestBase test) {
        // Taps the confirm button of the SweetAlert library, since the app's alerts are built with
        // it.
        test.host.tap(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
    }
}
