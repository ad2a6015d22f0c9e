package com.google.android.gms.location;

/**
 * Stand-in for Play services' GeofenceStatusCodes, whose library needs Google's app on the device:
 * the status codes of a failed geofencing call.
 */
public final class GeofenceStatusCodes {

    public static final int GEOFENCE_NOT_AVAILABLE = 1000;
    public static final int GEOFENCE_TOO_MANY_GEOFENCES = 1001;
    public static final int GEOFENCE_TOO_MANY_PENDING_INTENTS = 1002;

    private GeofenceStatusCodes() {
    }
}
