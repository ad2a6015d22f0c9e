/*
 * Returns a device identifier by trying three sources in turn: the telephony device ID, then
 * Settings.Secure ANDROID_ID, then the Wi-Fi MAC address. Each later source is tried only when the
 * value so far is null or empty. Each step swallows its own exceptions, such as a denied
 * permission, so the next step still runs.
 */
package app.pririlor.tools;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class Device {

    public static String getDeviceId(Context context){
        String deviceid = null;
        try {
            TelephonyManager tel = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if(tel!=null) {
                deviceid = tel.getDeviceId();
            }
        }catch (Exception e) {}
        try {
            if(deviceid==null || deviceid.length() == 0)
                deviceid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }catch (Exception e) {}
        try {
            if(deviceid==null || deviceid.length() == 0) {
                WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                // A null WifiManager or connection info throws here, and that exception is caught
                // below.
                deviceid = wm.getConnectionInfo().getMacAddress();
            }
        }catch (Exception e) {}
        // Only null becomes "non". An empty string from the last source is returned as it is.
        if(deviceid==null)
            deviceid = "non";

        return deviceid;
    }
}
