package com.google.android.gms.location;

/**
 * Stand-in for Play services' Geofence, whose library needs Google's app on the device: a circle
 * that GeofencingApi watches for the transitions it asks for.
 */
public interface Geofence {

    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();

    final class Builder {

        String requestId;
        double latitude;
        double longitude;
        float radius;
        long expirationDuration = NEVER_EXPIRE;
        int transitionTypes;
        int loiteringDelay;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        /**
         * The radius is in metres.
         */
        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        /**
         * Milliseconds from now, or NEVER_EXPIRE.
         */
        public Builder setExpirationDuration(long expirationDuration) {
            this.expirationDuration = expirationDuration;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        /**
         * Milliseconds a location must stay inside before a dwell is reported.
         */
        public Builder setLoiteringDelay(int loiteringDelay) {
            this.loiteringDelay = loiteringDelay;
            return this;
        }

        /**
         * Builds with any field unset, where Play services throws IllegalArgumentException for a
         * missing request id, region or transition types.
         */
        public Geofence build() {
            return new CircularGeofence(this);
        }
    }
}
