/*
 * Drives the training part of the app under Robolectric through AppHost. Each test opens the
 * company's HomeActivity and taps its training entry to reach MainActivity. It then checks the
 * menu texts, the language saved under AppRecord.SELECTED_LANGUAGE, the facebook and developer
 * links handed out as ACTION_VIEW intents, and the ContactActivity list. Steps that depend on the
 * backend wait with waitFor, and one test edits the backend's store to show that a stored value is
 * reused.
 */
package app.training;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import app.pririlor.AppTestBase;
import app.pririlor.R;
import app.pririlor.host.AppHost;
import app.pririlor.ui.activities.HomeActivity;
import app.training.activities.ContactActivity;
import app.training.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The training home: its menu, the language list, the facebook page, the links and the contacts. */
public class TrainingHomeTest extends AppTestBase {

    @Test
    public void homeEntryOpensTheTrainingMenu() {
        Activity main = trainingHome(host);
        // With no language chosen the menu shows its Arabic texts. The whole list is compared in
        // order, so adding, removing or reordering any text view breaks this check.
        assertEquals("[Back, اختر اللغة, العربية, News, Profile, Courses, Gallery, Facebook, Contact, Developer]",
                texts(main).toString());
    }

    @Test
    public void chosenLanguageIsSavedAndChangesTheTexts() {
        Activity main = trainingHome(host);
        chooseLanguage(main, "English");
        assertEquals("en", AppRecord.retrievePrefKeyValue(main, AppRecord.SELECTED_LANGUAGE));
        assertEquals("Select language", text(main, R.id.selectLangText));
        // The news button's image must be the English drawable, checked through the resource id
        // Robolectric records for the drawable.
        assertEquals(R.drawable.en_news,
                shadowOf(((ImageButton) main.findViewById(R.id.newsBtn)).getDrawable()).getCreatedFromResId());
        // A choice hides the list again, which is why chooseLanguage clicks the select button each
        // time before looking for an entry.
        assertEquals(View.GONE, main.findViewById(R.id.langList).getVisibility());
        chooseLanguage(main, "کوردی");
        assertEquals("ku", AppRecord.retrievePrefKeyValue(main, AppRecord.SELECTED_LANGUAGE));
        assertEquals("زمان هەڵبژێرە", text(main, R.id.selectLangText));
    }

    @Test
    public void facebookPageIsFetchedOnceThenStored() {
        Activity main = trainingHome(host);
        List<Intent> opened = host.handedOut();
        host.tap(main.findViewById(R.id.facebookBtn));
        // The first tap has no stored page, so the address comes from the backend and the intent
        // arrives later; waitFor polls until it is handed out.
        assertTrue(waitFor(() -> opened.size() == 1));
        assertEquals("https://facebook.example/training-centre",
                AppRecord.retrievePrefKeyValue(main, AppRecord.PREF_FACEBOOK_PAGE));
        // The backend now names another page, so a second fetch would give a different address;
        // both intents must still carry the first one.
        backend.store.data.getAsJsonObject("contact_addresses").addProperty("facebook", "https://facebook.example/moved");
        host.tap(main.findViewById(R.id.facebookBtn));
        // This is checked at once, without waiting, so the second tap must hand out its intent
        // straight from the stored page.
        assertEquals(2, opened.size());
        for (Intent intent : opened) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://facebook.example/training-centre", intent.getDataString());
        }
    }

    @Test
    public void developerSiteButtonOpensItsLink() {
        Activity main = trainingHome(host);
        List<Intent> opened = host.handedOut();
        host.tap(main.findViewById(R.id.developerWebSiteBtn));
        assertEquals(Intent.ACTION_VIEW, opened.get(0).getAction());
        assertEquals("http://studio.example/", opened.get(0).getDataString());
    }

    @Test
    public void contactListsTheAddressesInTheChosenLanguage() {
        Activity main = trainingHome(host);
        chooseLanguage(main, "English");
        host.tap(main.findViewById(R.id.contactBtn));
        assertTrue(host.current() instanceof ContactActivity);
        // The addresses arrive after the activity opens. Nine texts are expected: back, the title,
        // the description, and three labels each with its value, where "100m Street, Erbil" is one
        // text.
        assertTrue(waitFor(() -> shown().size() == 9));
        assertEquals("[Back, Contact Us, A training centre in Erbil since 2012., Phone, +964 750 000 0000,"
                + " Email, info@training.example, Address, 100m Street, Erbil]",
                shown().toString());
    }

    /** Opens the company's home and taps its training entry, as a user would. */
    static Activity trainingHome(AppHost host) {
        Activity home = host.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        host.tap(home.findViewById(R.id.trainningRippleView));
        assertTrue(host.current() instanceof MainActivity);
        return host.current();
    }

    /** Opens the language list and taps the entry with that name. */
    static void chooseLanguage(Activity main, String name) {
        main.findViewById(R.id.selectBtn).performClick();
        ArrayList<View> entries = new ArrayList<>();
        // findViewsWithText matches texts that contain the name, ignoring case. entries.get(0)
        // takes the first match, and a name with no match throws IndexOutOfBoundsException.
        main.findViewById(R.id.langList).findViewsWithText(entries, name, View.FIND_VIEWS_WITH_TEXT);
        entries.get(0).performClick();
    }
}
