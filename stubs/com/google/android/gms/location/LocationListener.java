package com.google.android.gms.location;

import android.location.Location;

/**
 * Stand-in for Play services' LocationListener, whose library needs Google's app on the device:
 * told each location that FusedLocationApi delivers.
 */
public interface LocationListener {

    void onLocationChanged(Location location);
}
