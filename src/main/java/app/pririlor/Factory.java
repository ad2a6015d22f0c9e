package app.pririlor;

import app.pririlor.components.Language;

import com.pixplicity.easyprefs.library.Prefs;

/**
 * Picks language callbacks from the stored preference.
 */
public class Factory {

    /**
     * Calls the matching callback for the language stored in preferences.
     */
    public static void determineAppLanguage(Language screen) {
        // An unset preference counts as English. A stored value other than "ar" or "en" triggers
        // neither callback.
        if (Prefs.getString("language", "en").equals("ar")) {
            screen.onArabic();
        } else if (Prefs.getString("language", "en").equals("en")) {
            screen.onEnglish();
        }
    }
}
