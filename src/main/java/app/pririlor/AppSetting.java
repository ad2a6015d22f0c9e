package app.pririlor;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

/**
 * this class where we set all setting for the project *
 */
public class AppSetting {
    /**
     * Keyed by "width|height". The separator keeps pairs apart: (1, 23) maps to "1|23" and (12, 3)
     * to "12|3".
     */
    HashMap<String, ImageSize> imagesSizeHashMap = new HashMap<>();

    /**
     * Created eagerly when the class loads, so getInstance() never returns null.
     */
    private static AppSetting ourInstance = new AppSetting();

    public static AppSetting getInstance() {
        return ourInstance;
    }

    private AppSetting() {

    }

    /** this method to get image Size for a specific ImageView to control
     * The size should be given in pixels as it will be displayed on the screen.
     * Sizes are cached by "width|height" so each one is created only once.
     * @param width width in pixels
     * @param height height in pixels
     * @return the cached ImageSize for these dimensions
     */
    public ImageSize getImageSize(int width, int height)
    {
        // getImageSize(100, 50) looks up "100|50". A repeat call with the same sizes returns the
        // identical ImageSize object.
        ImageSize imageSize = imagesSizeHashMap.get(width+"|"+height);
        if (imageSize == null) //this image size not created before, so create and cache it.
        {
            imageSize = new ImageSize(width, height);
            imagesSizeHashMap.put(width+"|"+height, imageSize);
        }
        return imageSize;
    }

    DisplayImageOptions options;
    /**
     *  this method to access image Setting.
     * @return the shared display options, built on first use
     */
    public DisplayImageOptions getImageSetting()
    {
        // Later calls return this same object, so changes to the builder settings below take
        // effect only on first use.
        if (options != null) {
            //the options are built once and then reused.
            return options;
        }
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving bitmap memory but
        // dropping alpha.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_launcher) // resource shown while loading
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300)) // fade in images over 300 ms.
                .build();
        return options;
    }


    /**
     * stores the chosen language in prefs.
     * @param language the language to store
     */
    public void setLanguage (String language)
    {
        // Writes under the same key that AppRecord.get(AppRecord.LANGUAGE, ...) reads.
        Prefs.putString(AppRecord.LANGUAGE, language);
    }
}
