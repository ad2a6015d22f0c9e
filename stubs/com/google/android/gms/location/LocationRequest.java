package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationRequest, whose library needs Google's app on the device: how
 * often FusedLocationApi should deliver locations (milliseconds) and how accurate they should be.
 */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /**
     * Unset fields stay 0 here, where Play services defaults to an hour, ten minutes and balanced
     * power accuracy.
     */
    private long interval;
    private long fastestInterval;
    private int priority;

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public int getPriority() {
        return priority;
    }
}
