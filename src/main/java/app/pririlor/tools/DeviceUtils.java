/*
 * Wraps ContextCompat.checkSelfPermission, which works on all API levels and reports a
 * permission's current grant state without prompting.
 */
package app.pririlor.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class DeviceUtils {

    /**
     * True when the app holds the given permission, e.g. Manifest.permission.ACCESS_FINE_LOCATION.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
