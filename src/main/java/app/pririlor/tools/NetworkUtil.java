/*
 * Reads the active network from ConnectivityManager; when there is no active network the result is
 * false, not an exception.
 */
package app.pririlor.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * True when there is an active network that is connected or connecting.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Because "connecting" counts, true may come back before traffic can flow.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
