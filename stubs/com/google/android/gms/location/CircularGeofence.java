package com.google.android.gms.location;

import android.os.SystemClock;

/**
 * Part of the stand-in for Play services' geofencing, whose library needs Google's app on the
 * device: the Geofence that Geofence.Builder builds, as GeofencingApi reads it.
 */
class CircularGeofence implements Geofence {

    final String requestId;
    final double latitude;
    final double longitude;
    final float radius;
    /**
     * SystemClock.elapsedRealtime() after which the geofence no longer reports.
     */
    final long expiresAt;
    final int transitionTypes;
    final int loiteringDelay;

    CircularGeofence(Geofence.Builder builder) {
        requestId = builder.requestId;
        latitude = builder.latitude;
        longitude = builder.longitude;
        radius = builder.radius;
        expiresAt = builder.expirationDuration == NEVER_EXPIRE
                ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + builder.expirationDuration;
        transitionTypes = builder.transitionTypes;
        loiteringDelay = builder.loiteringDelay;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }
}
