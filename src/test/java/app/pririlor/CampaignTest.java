/*
 * Drives the free campaign screens from the home menu and checks them against the BackendServer's
 * store. It covers the text shown, a registration that reaches the server, one refused for an
 * empty field, and the winners list. The private helpers open the intro screen and, from a button
 * on it, the main campaign screen, then fill its form.
 */
package app.pririlor;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import app.pririlor.host.AppHost;
import app.pririlor.ui.activities.FreeCampIntrodActivity;
import app.pririlor.ui.activities.FreeCampMainActivity;
import app.pririlor.ui.activities.HomeActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The free campaign, reached from the home menu: its text, a company's registration and the
 * winners' list, against the back-end stand-in.
 */
public class CampaignTest extends AppTestBase {

    @Test
    public void campaignScreenShowsTheServersText() {
        Activity intro = openCampaign();
        // The English value stored on the server is what the description view must end up showing.
        String text = backend.store.data.getAsJsonObject("campaign_text").get("en_value").getAsString();
        TextView descr = intro.findViewById(R.id.descrTextView);
        assertTrue(waitFor(() -> descr.getText().toString().equals(text)));
    }

    @Test
    public void registeredCompanyReachesTheServer() {
        Activity main = openFromCampaign(R.id.registerRippleView);
        fill(main, "Lima Print", "info@lima.example", "07501234009", "A print shop.");
        host.tap(main.findViewById(R.id.registerBtn));
        // The wait ends only when the server holds a company and the success dialog shows.
        assertTrue(waitFor(() -> !backend.store.companies.isEmpty() && dialogTexts().contains("success company register")));
        // Map.of equality means the request carries exactly these six fields, with the name and
        // the about text each sent under both the ar_ and the en_ key.
        assertEquals(Map.of("ar_name", "Lima Print", "en_name", "Lima Print", "email", "info@lima.example",
                "phone", "07501234009", "ar_about_us", "A print shop.", "en_about_us", "A print shop."),
                backend.store.companies.get(0));
    }

    @Test
    public void registrationRefusesAnEmptyField() {
        Activity main = openFromCampaign(R.id.registerRippleView);
        // An email of one space counts as empty, and only that field gets the error.
        fill(main, "Lima Print", " ", "07501234009", "A print shop.");
        host.tap(main.findViewById(R.id.registerBtn));
        assertEquals("Empty Filed", ((EditText) main.findViewById(R.id.emailEditText)).getError());
        assertNull(((EditText) main.findViewById(R.id.nameEditText)).getError());
        // A null latest dialog means no dialog was made at all, so no request was started.
        assertNull("no progress dialog, nothing sent", ShadowDialog.getLatestDialog());
    }

    @Test
    public void winnersScreenListsTheServersWinnersWithTheirGifts() {
        Activity main = openFromCampaign(R.id.winnerRippleView);
        for (JsonElement e : backend.store.list("winners")) {
            JsonObject winner = e.getAsJsonObject();
            String name = winner.get("en_name").getAsString();
            String gift = winner.getAsJsonObject("gift").get("en_description").getAsString();
            // Each winner's name must be followed at once by its gift's English description among
            // the scroll view's texts. The name is the failure message, so a failure says which
            // winner was missing.
            assertTrue(name, waitFor(() -> {
                List<String> texts = AppHost.texts(main.findViewById(R.id.scroll));
                int at = texts.indexOf(name);
                return at >= 0 && at + 1 < texts.size() && texts.get(at + 1).equals(gift);
            }));
        }
    }

    private Activity openCampaign() {
        open(HomeActivity.class);
        host.tap(host.current().findViewById(R.id.camppaignsMenuRippleView));
        assertTrue(waitFor(() -> host.current() instanceof FreeCampIntrodActivity));
        return host.current();
    }

    private Activity openFromCampaign(int button) {
        host.tap(openCampaign().findViewById(button));
        assertTrue(waitFor(() -> host.current() instanceof FreeCampMainActivity));
        return host.current();
    }

    private static void fill(Activity main, String name, String email, String phone, String about) {
        ((EditText) main.findViewById(R.id.nameEditText)).setText(name);
        ((EditText) main.findViewById(R.id.emailEditText)).setText(email);
        ((EditText) main.findViewById(R.id.phoneEditText)).setText(phone);
        ((EditText) main.findViewById(R.id.aboutEditText)).setText(about);
    }
}
