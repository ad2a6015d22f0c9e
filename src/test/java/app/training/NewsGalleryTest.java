/*
 * Checks the news and gallery lists and their viewers. Each test opens MainActivity, taps a
 * section button, waits for the RecyclerView rows from the back end and then opens the second row
 * or checks rebinding. A viewer saves the picture it shows to download/temp.png on external
 * storage, the file saved points to, and only then does its ImageView get a drawable.
 */
package app.training;

import android.app.Activity;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import app.pririlor.AppTestBase;
import app.pririlor.R;
import app.training.activities.GallaryViewerActivity;
import app.training.activities.MainActivity;
import app.training.activities.NewsItemActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The training centre's news and gallery, against the training stand-in. */
public class NewsGalleryTest extends AppTestBase {

    /**
     * Each viewer test waits for this file to exist before it checks the image.
     */
    private final File saved = new File(Environment.getExternalStorageDirectory(), "download/temp.png");

    @Test
    public void newsAreListedAndAnItemIsShown() {
        AppRecord.savePrefKeyValue(RuntimeEnvironment.getApplication(), "app.pririlor.lang.type", "en");
        host.tap(open(MainActivity.class).findViewById(R.id.newsBtn));
        assertTrue(waitFor(() -> shown().containsAll(Arrays.asList("News", "A new hall opens", "Course certificates"))));
        // getChildAt(1) is the second laid-out row; tapping its btn opens the item screen.
        host.tap(list().getChildAt(1).findViewById(R.id.btn));
        assertTrue(host.current() instanceof NewsItemActivity);
        assertTrue(shown().containsAll(Arrays.asList("Course certificates", "Certificates are handed out on Thursday.")));
        assertTrue(waitFor(saved::exists));
        assertNotNull(((ImageView) host.current().findViewById(R.id.item_icon)).getDrawable());
    }

    @Test
    public void galleryIsListedAndAnImageIsShown() {
        AppRecord.savePrefKeyValue(RuntimeEnvironment.getApplication(), "app.pririlor.lang.type", "ku");
        host.tap(open(MainActivity.class).findViewById(R.id.gallaryBtn));
        // Three rows mean that every gallery entry has arrived.
        assertTrue(waitFor(() -> list().getChildCount() == 3));
        host.tap(list().getChildAt(1).findViewById(R.id.btn));
        assertTrue(host.current() instanceof GallaryViewerActivity);
        // The viewer shows only the back label, the gallery title in the chosen language and the
        // image's caption, in that order.
        assertEquals(Arrays.asList("Back", host.current().getString(R.string.ku_screen_title_gallary),
                "تاقیگەی کۆمپیوتەر"), shown());
        assertTrue(waitFor(saved::exists));
        assertNotNull(((ImageView) host.current().findViewById(R.id.item_icon)).getDrawable());
    }

    @Test
    public void aReboundNewsRowKeepsItsOwnPicture() {
        // Eight more rows with an image field are added before the list opens; the last index
        // names the row checked after rebinding.
        addRows(backend.store.list("news"), "image", 8);
        host.tap(open(MainActivity.class).findViewById(R.id.newsBtn));
        assertTrue(waitFor(() -> list().getChildCount() > 1));
        reboundRowKeepsItsOwnImage(list(), R.id.imageView, backend.store.list("news").size() - 1);
    }

    @Test
    public void aReboundGalleryRowKeepsItsOwnImage() {
        addRows(backend.store.list("gallery_images"), "image", 8);
        host.tap(open(MainActivity.class).findViewById(R.id.gallaryBtn));
        assertTrue(waitFor(() -> list().getChildCount() > 1));
        reboundRowKeepsItsOwnImage(list(), R.id.imageView, backend.store.list("gallery_images").size() - 1);
    }

    @Test
    public void anImageThatCannotBeLoadedStopsTheSpinner() {
        // The viewer's image preference points at a file the media server doesn't have; the viewer
        // is then opened directly and its spinner must hide once the load fails.
        AppRecord.savePrefKeyValue(RuntimeEnvironment.getApplication(), "app.pririlor.image.url",
                System.getProperty("training.media.url") + "/missing.png");
        Activity viewer = open(GallaryViewerActivity.class);
        assertTrue(waitFor(() -> !viewer.findViewById(R.id.progressBar1).isShown()));
    }

    private RecyclerView list() {
        return (RecyclerView) host.current().findViewById(R.id.recycler_view);
    }
}
