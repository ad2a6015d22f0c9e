package app.training.geofence;

import android.content.Context;

import app.training.entities.PositionsResponse;

import com.google.android.gms.location.Geofence;

import java.util.HashMap;

/**
 * A process-wide singleton that holds geofences in memory only.
 */
public class SimpleGeofenceStore {

    // Instance variable
    private static SimpleGeofenceStore instance = null;
    // A local repository of geofences mapped by their ID
    protected HashMap<String, SimpleGeofence> geofences;
    // Context the store was created with
    Context context;

    public SimpleGeofenceStore(Context context) {

        geofences = new HashMap<String, SimpleGeofence>();
        this.context = context;

    }

    // Returns the singleton instance of this class, first creating it if needs be
    public static SimpleGeofenceStore getInstance(Context context) {


        // Only the first caller's application context is kept, so a service that passes itself
        // is not held after it ends; contexts passed later are ignored.
        if ( instance == null ) {

            instance = new SimpleGeofenceStore(context.getApplicationContext());
        }

        return instance;

    }
    public void add(PositionsResponse position) {

        // Latitude and longitude arrive as strings; non-numeric values throw
        // NumberFormatException. The geofence never expires and reports exit and dwell.
        SimpleGeofence s = new SimpleGeofence( "" +position.getId(),
                Double.valueOf(position.getLatitude())
                , Double.valueOf(position.getLongitude()),position.getR(),  Geofence.NEVER_EXPIRE, Geofence.GEOFENCE_TRANSITION_EXIT | Geofence.GEOFENCE_TRANSITION_DWELL);
        s.setMessageType(position.getMessage_type());
        s.setKu_welcome(position.getKu_welcome());
        s.setAr_leave(position.getAr_leave());
        s.setKu_leave(position.getKu_leave());
        s.setAr_welcome(position.getAr_welcome());
        s.setEn_leave(position.getEn_leave());
        s.setEn_welcome(position.getEn_welcome());
        // Minutes become milliseconds, e.g. 2 → 2 * 1000 * 60 = 120,000.
        s.setLoiteringDelay(position.getMinutes()* 1000 * 60 );
        // Keyed by the id as a string, so a repeated id replaces the earlier entry.
        geofences.put("" +position.getId(), s);
    }
    /**
     * Returns the store's own map, so changes to it change the store.
     */
    public HashMap<String, SimpleGeofence> getSimpleGeofences() {

        return geofences;
    }


}
