/*
 * Opens each company screen from HomeActivity's menu and checks it against the BackendServer's
 * seed data. The screens covered are about, services and their packages, packages with features,
 * offers, portfolio items and their links, the team, and the contact form with its map. Other
 * tests change the server's store to cover a failed sync, rows that cannot be stored and a table
 * replaced by the next sync. They also check that recycled rows and flipper pages keep their own
 * photos. The private helpers reach a screen through the menu, find a row by its text, read a
 * flipper page and wait for the map.
 */
package app.pririlor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.EditText;
import android.widget.ImageView;

import app.pririlor.components.WorkaroundMapFragment;
import app.pririlor.entities.Offer;
import app.pririlor.host.AppHost;
import app.pririlor.ui.activities.AboutActivity;
import app.pririlor.ui.activities.ContactUsActivity;
import app.pririlor.ui.activities.HomeActivity;
import app.pririlor.ui.activities.OfferDetailsActivity;
import app.pririlor.ui.activities.OffersActivity;
import app.pririlor.ui.activities.PackageDetalisActivity;
import app.pririlor.ui.activities.PackagesActivity;
import app.pririlor.ui.activities.PortfolioActivity;
import app.pririlor.ui.activities.PortfolioDetailsActivity;
import app.pririlor.ui.activities.ServicesDetalisActivity;
import app.pririlor.ui.activities.TeamDetalisActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The company's information screens, each opened from HomeActivity's menu against the back-end
 * stand-in's seed data.
 */
public class CompanyScreensTest extends AppTestBase {

    @Test
    public void aboutShowsTheAboutText() {
        Activity about = fromHome(R.id.aboutMenuRippleView, AboutActivity.class);
        assertTrue(waitFor(() -> texts(about).contains(
                "A software company building web sites and mobile apps since 2010.")));
    }

    @Test
    public void servicesFlipThroughShownServicesAndOpenTheirPackages() {
        Activity services = fromHome(R.id.servicesMenuRippleView, ServicesDetalisActivity.class);
        assertTrue(waitFor(() -> page(services).contains("Web design")));
        // The flipper's adapter must hold exactly two services.
        assertEquals(2, flipper(services).getAdapter().getCount());
        // The package button is taken from the first page. It must hide on the second service's
        // page and show again after going back. Tapping it passes the service on as the service
        // extra.
        View packageBtn = services.findViewById(R.id.servicePackageBtn);
        host.tap(services.findViewById(R.id.nextBtn));
        assertEquals(Arrays.asList("Mobile apps", "Apps for Android and iOS."), page(services));
        assertFalse(packageBtn.isShown());
        host.tap(services.findViewById(R.id.prevBtn));
        assertTrue(page(services).contains("Web design") && packageBtn.isShown());
        host.tap(packageBtn);
        assertTrue(waitFor(() -> host.current() instanceof PackageDetalisActivity));
        assertTrue(host.current().getIntent().hasExtra("service"));
        assertTrue(texts(host.current()).contains("Web design"));
    }

    @Test
    public void packagesRowOpensItsPackagesAndFeatures() {
        Activity packages = fromHome(R.id.packageRippleView, PackagesActivity.class);
        // Exact equality also checks the order and that nothing else shows: the back button's
        // text, the title and one row per package.
        assertTrue(waitFor(() -> texts(packages).equals(Arrays.asList("Back", "Packages", "Web design", "Hosting"))));
        host.tap(row(packages, R.id.rippleView, "Web design"));
        assertTrue(waitFor(() -> host.current() instanceof PackageDetalisActivity));
        Activity details = host.current();
        // A package page lists its name and price, then each feature's name and value. The next
        // button moves to the second package.
        assertEquals(Arrays.asList("Basic site", "300", "Pages", "5", "Contact form", "Yes"), page(details));
        host.tap(details.findViewById(R.id.nextBtn));
        assertEquals(Arrays.asList("Shop site", "900", "Products", "500", "Payments", "Yes"), page(details));
    }

    @Test
    public void offersRowOpensTheOffer() {
        Activity offers = fromHome(R.id.offersMenuRippleView, OffersActivity.class);
        // The rows only arrive after the sync, so the test waits for the row before tapping it.
        assertTrue(waitFor(() -> row(offers, R.id.rippleView, "Two apps") != null));
        host.tap(row(offers, R.id.rippleView, "Two apps"));
        assertTrue(waitFor(() -> host.current() instanceof OfferDetailsActivity));
        assertTrue(texts(host.current()).containsAll(Arrays.asList(
                "Two apps", "An Android and an iOS app for the price of one.")));
    }

    @Test
    public void portfolioRowOpensItsItemsAndAnItemOpensItsLink() {
        Activity portfolio = fromHome(R.id.portfolioMenuRippleView, PortfolioActivity.class);
        assertTrue(waitFor(() -> row(portfolio, R.id.rippleView, "Apps") != null));
        host.tap(row(portfolio, R.id.rippleView, "Apps"));
        assertTrue(waitFor(() -> host.current() instanceof PortfolioDetailsActivity
                && texts(host.current()).equals(Arrays.asList("Back", "Apps", "Taxi app", "Open"))));
        host.tap(row(host.current(), R.id.itemBtn, "Taxi app"));
        // handedOut lists the intents the app passed to other apps. The first must be a view
        // intent for the item's link.
        Intent view = host.handedOut().get(0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://taxi.example/", view.getDataString());
    }

    @Test
    public void aReboundServicePageKeepsItsOwnPhoto() {
        reboundPageKeepsItsOwnPhoto(fromHome(R.id.servicesMenuRippleView, ServicesDetalisActivity.class),
                R.id.serviceImage);
    }

    @Test
    public void aReboundPortfolioRowKeepsItsOwnPhoto() {
        // Eight copies are added to the items of the portfolio entry that store.row returns for 1.
        // This puts later rows below the screen, so their images are not loaded yet. The last item
        // is the one the rows are rebound to.
        JsonArray items = backend.store.row(backend.store.list("portfolio"), 1).getAsJsonArray("items");
        addRows(items, "photo", 8);
        Activity portfolio = fromHome(R.id.portfolioMenuRippleView, PortfolioActivity.class);
        assertTrue(waitFor(() -> row(portfolio, R.id.rippleView, "Web sites") != null));
        host.tap(row(portfolio, R.id.rippleView, "Web sites"));
        assertTrue(waitFor(() -> host.current() instanceof PortfolioDetailsActivity));
        // UltimateRecyclerView wraps a plain RecyclerView, and the rebinding works on that inner
        // list.
        RecyclerView list = ((UltimateRecyclerView) host.current().findViewById(R.id.recycleView))
                .mRecyclerView;
        // At least two rows must be laid out, since the check rebinds the first two.
        assertTrue(waitFor(() -> list.getChildCount() > 1));
        reboundRowKeepsItsOwnImage(list, R.id.image, items.size() - 1);
    }

    @Test
    public void aReboundTeamPageKeepsItsOwnPhoto() {
        reboundPageKeepsItsOwnPhoto(fromHome(R.id.teampMenuRippleView, TeamDetalisActivity.class),
                R.id.memberImage);
    }

    @Test
    public void teamFlipsThroughTheMembers() {
        Activity team = fromHome(R.id.teampMenuRippleView, TeamDetalisActivity.class);
        assertTrue(waitFor(() -> page(team).equals(Arrays.asList("Aram Aziz", "Manager"))));
        host.tap(team.findViewById(R.id.nextBtn));
        assertEquals(Arrays.asList("Hana Karim", "Designer"), page(team));
        host.tap(team.findViewById(R.id.prevBtn));
        assertEquals(Arrays.asList("Aram Aziz", "Manager"), page(team));
    }

    @Test
    public void contactUsShowsTheAboutPlaceAndSendsTheMessage() {
        ContactUsActivity contact = fromHome(R.id.contactRippleView, ContactUsActivity.class);
        assertTrue(waitFor(() -> texts(contact).contains(
                "A software company building web sites and mobile apps since 2010.")));
        // The map must carry exactly one marker, at the seed about row's latitude and longitude,
        // within 1e-9.
        List<MarkerOptions> markers = map(contact).getMarkers();
        assertEquals(1, markers.size());
        assertEquals(36.1911, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(44.0092, markers.get(0).getPosition().longitude, 1e-9);

        EditText name = contact.findViewById(R.id.nameEditText);
        name.setText("Ann");
        ((EditText) contact.findViewById(R.id.emailEditText)).setText("ann@mail.example");
        ((EditText) contact.findViewById(R.id.textEditText)).setText("Call me");
        host.tap(contact.findViewById(R.id.sendBtn));
        // The name field emptying is the sign that the send has finished, and by then the server
        // holds the message.
        assertTrue(waitFor(() -> name.getText().length() == 0));
        Map<String, String> message = backend.store.messages.get(0);
        assertEquals(Arrays.asList("Ann", "ann@mail.example", "Call me"),
                Arrays.asList(message.get("name"), message.get("email"), message.get("text")));
        assertTrue(dialogTexts().contains("success send"));
    }

    @Test
    public void storedCoordinatesThatAreNotNumbersDrawNoMarker() {
        // A latitude that is not a number is put in the store before the first sync.
        backend.store.data.getAsJsonObject("about").addProperty("latitude", "");
        ContactUsActivity contact = fromHome(R.id.contactRippleView, ContactUsActivity.class);
        assertTrue(waitFor(() -> texts(contact).contains(
                "A software company building web sites and mobile apps since 2010.")));
        // Going back and opening the screen again makes the second visit draw its map from what
        // the first visit stored.
        host.tap(contact.findViewById(R.id.backBtn));
        ContactUsActivity again = fromHome(R.id.contactRippleView, ContactUsActivity.class);
        assertTrue(waitFor(() -> texts(again).contains(
                "A software company building web sites and mobile apps since 2010.")));
        assertTrue(map(again).getMarkers().isEmpty());
    }

    @Test
    public void contactFormRefusesEmptyFields() {
        ContactUsActivity contact = fromHome(R.id.contactRippleView, ContactUsActivity.class);
        EditText name = contact.findViewById(R.id.nameEditText);
        EditText email = contact.findViewById(R.id.emailEditText);
        EditText text = contact.findViewById(R.id.textEditText);
        name.setText("Ann");
        // A text of spaces counts as empty, as does an email that was never typed. Only the name
        // passes.
        text.setText("   ");
        host.tap(contact.findViewById(R.id.sendBtn));
        assertNull(name.getError());
        assertEquals("Empty Filed", String.valueOf(email.getError()));
        assertEquals("Empty Filed", String.valueOf(text.getError()));
        Dialog sending = ShadowDialog.getLatestDialog();
        // No showing dialog and no stored message together show that nothing was sent.
        assertTrue(sending == null || !sending.isShowing());
        assertTrue(backend.store.messages.isEmpty());
    }

    @Test
    public void contactUsShowsTheTimeoutTextWhenTheAboutSyncFails() {
        // Replacing about with a plain string makes the sync's answer unreadable, which must end
        // in the timeout text shown in a dialog.
        backend.store.data.add("about", new JsonPrimitive("unreadable"));
        fromHome(R.id.contactRippleView, ContactUsActivity.class);
        String timeout = RuntimeEnvironment.getApplication().getString(R.string.en_timeout);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && dialogTexts().contains(timeout)));
    }

    @Test
    public void syncReplacesTheTableRatherThanAppending() {
        Activity offers = fromHome(R.id.offersMenuRippleView, OffersActivity.class);
        assertTrue(waitFor(() -> row(offers, R.id.rippleView, "Two apps") != null));
        // After the second offer is removed on the server, the next sync must leave one row in the
        // table rather than the old rows plus the new one.
        backend.store.list("offers").remove(1);
        host.tap(offers.findViewById(R.id.backBtn));
        Activity again = fromHome(R.id.offersMenuRippleView, OffersActivity.class);
        assertTrue(waitFor(() -> texts(again).equals(Arrays.asList("Back", "Offers", "Summer offer"))));
        Realm realm = Realm.getDefaultInstance();
        assertEquals(1, realm.where(Offer.class).findAll().size());
        realm.close();
    }

    @Test
    public void aSyncWhoseRowsCannotBeStoredLeavesTheNextSyncWorking() {
        // A null row cannot be stored, so this sync fails. The loading indicator hiding marks that
        // the sync has ended.
        backend.store.list("offers").add(JsonNull.INSTANCE);
        Activity offers = fromHome(R.id.offersMenuRippleView, OffersActivity.class);
        assertTrue(waitFor(() -> !offers.findViewById(R.id.indicator).isShown()));
        // Index 2 is the null just added after the two seed offers. With it gone, the next sync
        // must store and show the rows again.
        backend.store.list("offers").remove(2);
        host.tap(offers.findViewById(R.id.backBtn));
        Activity again = fromHome(R.id.offersMenuRippleView, OffersActivity.class);
        assertTrue(waitFor(() -> row(again, R.id.rippleView, "Two apps") != null));
    }

    /** Taps the menu entry on the home screen (opening its drawer first if the entry is in it). */
    private <T extends Activity> T fromHome(int entry, Class<T> screen) {
        // A home screen already on top is reused; otherwise a new one is opened.
        Activity home = host.current() instanceof HomeActivity ? host.current() : open(HomeActivity.class);
        // An entry hidden in the drawer is reached by opening the drawer with the nav button
        // first.
        if (!home.findViewById(entry).isShown()) {
            host.tap(home.findViewById(R.id.navBtn));
        }
        host.tap(home.findViewById(entry));
        // The cast after the wait cannot fail, since the wait asserted that the current screen is
        // of that class.
        assertTrue(waitFor(() -> screen.isInstance(host.current())));
        return screen.cast(host.current());
    }

    /** The view with that id whose texts include the text, e.g. a list row. */
    private static View row(Activity activity, int id, String text) {
        return row(activity.getWindow().getDecorView(), id, text);
    }

    private static View row(View view, int id, String text) {
        // The search runs depth first and returns the first view in tree order whose id matches
        // and whose texts include the text. An outer match wins over its children, and null means
        // nothing matched.
        if (view.getId() == id && AppHost.texts(view).contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The page on show is reused for the next page, whose photo is still to come, and then for its
     * own page again, whose photo is at hand. Once the next photo has come, to a page made for it
     * or to the page on show, the page on show still shows its own.
     */
    private void reboundPageKeepsItsOwnPhoto(Activity screen, int imageId) {
        AdapterViewFlipper flipper = flipper(screen);
        assertTrue(waitFor(() -> flipper.getCurrentView() != null));
        // The flipper holds each page in a frame of its own.
        View page = ((ViewGroup) flipper.getCurrentView()).getChildAt(0);
        ImageView own = page.findViewById(imageId);
        assertTrue(waitFor(() -> colour(own) != -1));
        int ownColour = colour(own);
        // Binding page 1 into the shown page starts the load of page 1's photo into it. A fresh
        // view made for page 1 gives the next ImageView. Binding page 0 back asks for the page's
        // own photo, which is at hand.
        flipper.getAdapter().getView(1, page, flipper);
        ImageView next = flipper.getAdapter().getView(1, null, flipper).findViewById(imageId);
        flipper.getAdapter().getView(0, page, flipper);
        // The wait ends when the fresh page gets its photo or the shown page's photo changes. The
        // 500 ms after it lets any late load land before the check.
        assertTrue(waitFor(() -> colour(next) != -1 || colour(own) != ownColour));
        host.run(500);
        assertEquals(ownColour, colour(own));
    }

    private static AdapterViewFlipper flipper(Activity activity) {
        return activity.findViewById(R.id.flipper);
    }

    /** The texts of the flipper's page on show (the page flipped away only slides off screen). */
    private static List<String> page(Activity activity) {
        View current = flipper(activity).getCurrentView();
        // An empty list is returned until the flipper has a page on show.
        return current == null ? Arrays.asList() : AppHost.texts(current);
    }

    private GoogleMap map(Activity activity) {
        // The one-element array holds the map the callback gives, because a lambda cannot assign a
        // local variable. The wait asserts that the callback came.
        GoogleMap[] map = new GoogleMap[1];
        ((WorkaroundMapFragment) ((ContactUsActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        assertTrue(waitFor(() -> map[0] != null));
        return map[0];
    }
}
