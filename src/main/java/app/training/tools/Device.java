/*
 * Returns an identifier for the device by trying, in order, the telephony device id,
 * Settings.Secure.ANDROID_ID and the Wi-Fi MAC address, moving on only while the result is still
 * null or empty. Each source sits in its own try block, so a missing permission or absent service
 * just falls through to the next one. Null comes back if all three fail.
 */
package app.training.tools;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class Device {
    public static String getDeviceId(Context context) {
        String deviceId = null;
        try{
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null)
                deviceId = tm.getDeviceId();}
        catch (Exception ex){
        }
        try{
            if (deviceId == null || deviceId.length() == 0)


                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);}
        catch (Exception ex){

        }
        try{
            if (deviceId == null || deviceId.length() == 0) {


                WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                deviceId = wm.getConnectionInfo().getMacAddress();
            }}
        catch (Exception ex){


        }
        return deviceId;
    }

}
