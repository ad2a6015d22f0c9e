/*
 * Stores and reads single string values in the app's default shared preferences, using the public
 * key constants declared here. A value written with savePrefKeyValue is read back with
 * retrievePrefKeyValue under the same key. Both methods open the same default preferences for the
 * given context, so any context from the app reaches the same values.
 */
package app.training;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppRecord {
    /**
     * Each key names one stored string, and renaming a key leaves values saved under the old name
     * unreachable.
     */
    public static final String PREF_SERVER_TOKEN = "app.pririlor.server.token";
    public static final String PREF_ITEM_ID = "app.pririlor.item.id";
    public static final String PREF_CUREENT_BOOK_URL = "app.pririlor.book.url";
    public static final String PREF_CUREENT_BOOK_DESCRIPTION = "app.pririlor.book.desc";
    public static final String PREF_CUREENT_BOOK_TITLE = "app.pririlor.book.title";
    public static final String PREF_CURRNT_IMAGE_URL = "app.pririlor.image.url";
    public static final String PREF_CURRNT_IMAGE_DESCIPTION = "app.pririlor.image.desc";
    public static final String PREF_CURRNT_NEWS_TITLE = "app.pririlor.news.title";
    public static final String PREF_CURRNT_NEWS_DESCRIPTION = "app.pririlor.news.desc";
    public static final String PREF_CURRNT_NEWS_IMAGE = "app.pririlor.news.image";
    public static final String PREF_COURSES_NAME = "app.pririlor.courses.name";
    public static final String PREF_COURSES_ID = "app.pririlor.courses.id";
    public static final String PREF_ACTIVITE = "app.pririlor.activite";
    public static final String NOTIFICATION_ID = "app.pririlor.noti.id";
    public static final String PREF_FACEBOOK_PAGE = "app.pririlor.fac.page";
    public static final String USER_FACEBOOK_ID = "app.pririlor.facebook.id";
    public static final String FACEBOOK_USERNAME = "app.pririlor.facebook.name";
    public static final String FACEBOOK_USER_EMAIL = "app.pririlor.facebook.email";
    public static final String GCM_ID = "app.pririlor.gcm.id";
    public static final String SELECTED_LANGUAGE = "app.pririlor.lang.type";

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so a read that
     * follows in the same process already sees the new value.
     */
    public static void savePrefKeyValue(Context context, String key, String value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * The optional trailing argument is the fallback for a key that was never saved; only its
     * first element is used. For example, retrievePrefKeyValue(ctx, GCM_ID, "x") returns "x" until
     * GCM_ID is saved.
     */
    public static String retrievePrefKeyValue(Context context, String key, String... defRrturnValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String returnString = "";

        if (defRrturnValue != null && defRrturnValue.length > 0) {
            returnString = defRrturnValue[0];
        }
        sharedPreferences.getString(key, returnString);

        return sharedPreferences.getString(key, returnString);
    }
}
