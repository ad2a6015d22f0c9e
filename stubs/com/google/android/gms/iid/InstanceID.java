package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Play services' InstanceID, whose push tokens come from Google's servers, which
 * can't be had here. A token is made here instead: random the first time it is asked for, then
 * kept in the app's SharedPreferences, so this installation keeps one push id across restarts.
 */
public class InstanceID {

    private static final String PREFS_NAME = "com.google.android.gms.iid";

    private final SharedPreferences prefs;

    private InstanceID(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /**
     * One token for each sender and scope.
     */
    public String getToken(String authorizedEntity, String scope) {
        // Never calls a server and throws nothing here, where Play services' getToken blocks on a
        // network call and declares IOException.
        String key = authorizedEntity + "|" + scope;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(key, token).commit();
        }
        return token;
    }
}
