/*
 * Holds one place in the form the Play services geofencing API takes. The constructor fixes the
 * id, circle, expiry and transition types; setters add the loitering delay, message type and six
 * texts; and toGeofence builds the Geofence to register. The request id equals id, which is how a
 * triggered geofence is matched back to this object.
 */
package app.training.geofence;

import com.google.android.gms.location.Geofence;

/**
 * One place to watch: a circle around latitude and longitude with a radius in metres, and the
 * texts GeofenceNotification shows on dwell (welcome) and exit (leave) in Arabic, English and
 * Kurdish. The texts are format strings whose only argument is the id.
 */
public class SimpleGeofence {

    private final String id;
    private final double latitude;
    private final double longitude;
    /**
     * Radius in metres, as a float because the Geofence builder takes it that way.
     */
    private final float radius;
    /**
     * Milliseconds until the geofence expires; Geofence.NEVER_EXPIRE (-1) keeps it registered.
     */
    private final long expirationDuration;
    /**
     * A bit mask of Geofence.GEOFENCE_TRANSITION_* flags; only the transitions set here are
     * reported.
     */
    private final int transitionType;
    /**
     * Milliseconds a location must stay inside before a dwell is reported.
     */
    private int loiteringDelay;
    /**
     * 0 notifies on dwell, 1 on exit and 2 on both.
     */
    private int messageType;
    private String ar_welcome;
    private String en_welcome;
    private String ku_welcome;
    private String ar_leave;
    private String en_leave;
    private String ku_leave;

    public SimpleGeofence(String id, double latitude, double longitude, float radius, long expiration, int transition) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationDuration = expiration;
        this.transitionType = transition;
    }

    public String getId() {
        return id;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Set this before toGeofence, since the builder copies the value then; later calls don't
     * change a Geofence already built.
     */
    public void setLoiteringDelay(int loiteringDelay) {
        this.loiteringDelay = loiteringDelay;
    }

    public String getAr_welcome() {
        return ar_welcome;
    }

    public void setAr_welcome(String ar_welcome) {
        this.ar_welcome = ar_welcome;
    }

    public String getEn_welcome() {
        return en_welcome;
    }

    public void setEn_welcome(String en_welcome) {
        this.en_welcome = en_welcome;
    }

    public String getKu_welcome() {
        return ku_welcome;
    }

    public void setKu_welcome(String ku_welcome) {
        this.ku_welcome = ku_welcome;
    }

    public String getAr_leave() {
        return ar_leave;
    }

    public void setAr_leave(String ar_leave) {
        this.ar_leave = ar_leave;
    }

    public String getEn_leave() {
        return en_leave;
    }

    public void setEn_leave(String en_leave) {
        this.en_leave = en_leave;
    }

    public String getKu_leave() {
        return ku_leave;
    }

    public void setKu_leave(String ku_leave) {
        this.ku_leave = ku_leave;
    }

    /**
     * Builds a fresh Geofence from the current field values on each call; the loitering delay
     * matters only when transitionType includes dwell.
     */
    public Geofence toGeofence() {
        return new Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(latitude, longitude, radius)
                .setExpirationDuration(expirationDuration)
                .setTransitionTypes(transitionType)
                .setLoiteringDelay(loiteringDelay)
                .build();
    }
}
