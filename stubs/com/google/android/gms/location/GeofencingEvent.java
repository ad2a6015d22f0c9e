package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' GeofencingEvent, whose library needs Google's app on the device:
 * reads back the transition and the triggering geofences' request ids that GeofencingApi puts in
 * the Intent it sends through a geofence's PendingIntent.
 */
public class GeofencingEvent {

    static final String EXTRA_TRANSITION = "com.google.android.gms.location.EXTRA_TRANSITION";
    static final String EXTRA_REQUEST_IDS = "com.google.android.gms.location.EXTRA_REQUEST_IDS";
    /**
     * A GeofenceStatusCodes code; GeofencingApi here sends no errors, so it is absent.
     */
    static final String EXTRA_ERROR_CODE = "com.google.android.gms.location.EXTRA_ERROR_CODE";

    private final Intent intent;

    private GeofencingEvent(Intent intent) {
        this.intent = intent;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        return new GeofencingEvent(intent);
    }

    public boolean hasError() {
        return getErrorCode() != -1;
    }

    public int getErrorCode() {
        return intent.getIntExtra(EXTRA_ERROR_CODE, -1);
    }

    public int getGeofenceTransition() {
        return intent.getIntExtra(EXTRA_TRANSITION, -1);
    }

    /**
     * The geofences carry their request ids only.
     */
    public List<Geofence> getTriggeringGeofences() {
        List<Geofence> geofences = new ArrayList<>();
        for (String requestId : intent.getStringArrayListExtra(EXTRA_REQUEST_IDS)) {
            geofences.add(new Geofence.Builder().setRequestId(requestId).build());
        }
        return geofences;
    }
}
