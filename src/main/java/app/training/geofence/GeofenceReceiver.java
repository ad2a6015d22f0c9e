/*
 * Handles each geofence transition on the IntentService's worker thread. It decodes the event,
 * logs and stops on an error code, and otherwise passes every triggering geofence, with the
 * transition type, to one GeofenceNotification.
 */
package app.training.geofence;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.HashMap;

/**
 * Started through the PendingIntent that GeolocationService registers the geofences with. For each
 * geofence of a transition, it notifies with the SimpleGeofence that SimpleGeofenceStore keeps
 * under the same id.
 */
public class GeofenceReceiver extends IntentService {

    public GeofenceReceiver() {
        super("GeofenceReceiver");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event.hasError()) {
            Log.e("Geofence", GeolocationService.getErrorString(this, event.getErrorCode()));
            return;
        }
        int transition = event.getGeofenceTransition();
        GeofenceNotification notification = new GeofenceNotification(this);
        // The store is read once per event, not once per geofence; an id it doesn't hold yields
        // null, which is handed to displayNotification as is.
        HashMap<String, SimpleGeofence> geofences = SimpleGeofenceStore.getInstance(this).getSimpleGeofences();
        for (Geofence geofence : event.getTriggeringGeofences()) {
            notification.displayNotification(geofences.get(geofence.getRequestId()), transition);
        }
    }
}
