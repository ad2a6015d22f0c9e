/*
 * Static helpers over ActivityManager and PackageManager: one scans the running services for a
 * class name, the other switches a manifest component's enabled state. Both take any Context and
 * keep no state.
 */
package app.pririlor.tools;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Helpers for this app's own services and receivers.
 */
public class AndroidComponentUtil {

    /**
     * True when a service of the given class is among the running services.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for all services. Since API 26 the platform returns only the
        // caller's own services, which is enough for this check.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches by fully qualified class name only, so a service of that class in any listed
            // process counts.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Enables or disables a component declared in the manifest, without killing the app.
     */
    public static void toggleComponent(Context context, Class<?> componentClass, boolean enable) {
        ComponentName componentName = new ComponentName(context, componentClass);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(componentName,
                enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
