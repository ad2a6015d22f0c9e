/*
 * Holds the preference key names the app uses, and reads and writes their values as strings
 * through the EasyPrefs Prefs store.
 */
package app.pririlor;

import com.pixplicity.easyprefs.library.Prefs;

import javax.inject.Singleton;

@Singleton
public class AppRecord {
    public static final String LATI = "lati.id";
    public static final String LONG = "long.id";
    public static final String LANGUAGE = "language";
    public static final String LOGIN_FLAG = "login.flag";
    public static final String USERNAME = "name.user";
    public static final String TOKEN = "token.user";
    public static final String TYPE = "type.user";
    public static final String R = "r.id";
    public static final String CASH = "cash.user";
    public static final String GCM_ID = "gcm.id";

    public static final String FRAGMENT_POSITION = "frag.pos";

    /**
     * Only strings are stored, so callers convert numbers or flags to text before writing.
     */
    public static void put(String key, String value) {
        Prefs.putString(key, value);
    }

    /**
     * Returns defvalue when nothing has been stored under key.
     */
    public static String get(String key, String defvalue) {
        return Prefs.getString(key, defvalue);
    }

}
