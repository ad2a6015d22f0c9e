package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play services' GeofencingApi, whose library needs Google's app on the device. It
 * keeps the geofences it is given, for the process, and checks each location that Android's
 * LocationManager reports on the GPS provider against them, on the main looper. When a location
 * enters a geofence and stays inside past its loitering delay (dwell), or leaves it (exit), and
 * the geofence asks for that transition, it sends the geofence's PendingIntent with an Intent that
 * GeofencingEvent reads: once per stay and once per leaving. Geofences may be added and removed
 * from any thread.
 */
public class GeofencingApi {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * By request id: a geofence added under an id already kept replaces the earlier one.
     */
    private final Map<String, Watched> watched = new LinkedHashMap<>();

    private final android.location.LocationListener locationListener =
            new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    List<Watched> geofences;
                    synchronized (GeofencingApi.this) {
                        geofences = new ArrayList<>(watched.values());
                    }
                    for (Watched geofence : geofences) {
                        geofence.check(location);
                    }
                }
            };

    /**
     * Always succeeds, with no limit on the number of geofences and no check of the client's
     * connection, where Play services fails with GEOFENCE_TOO_MANY_GEOFENCES beyond 100 per app
     * and needs a connected client.
     */
    public synchronized PendingResult<Status> addGeofences(GoogleApiClient client,
            GeofencingRequest request, PendingIntent pendingIntent) {
        Context context = client.getContext().getApplicationContext();
        for (Geofence geofence : request.getGeofences()) {
            Watched replaced = watched.put(geofence.getRequestId(),
                    new Watched(context, (CircularGeofence) geofence, pendingIntent));
            if (replaced != null) {
                handler.removeCallbacks(replaced);
            }
        }
        // The same listener again replaces its earlier registration.
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener,
                Looper.getMainLooper());
        return new PendingResult<>(Status.RESULT_SUCCESS);
    }

    public synchronized PendingResult<Status> removeGeofences(GoogleApiClient client,
            PendingIntent pendingIntent) {
        Iterator<Watched> geofences = watched.values().iterator();
        while (geofences.hasNext()) {
            Watched geofence = geofences.next();
            if (geofence.pendingIntent.equals(pendingIntent)) {
                handler.removeCallbacks(geofence);
                geofences.remove();
            }
        }
        return new PendingResult<>(Status.RESULT_SUCCESS);
    }

    /**
     * A kept geofence, whether the last location was inside it, and, as a Runnable, its dwell,
     * posted on entering and taken back on leaving.
     */
    private class Watched implements Runnable {

        final Context context;
        final CircularGeofence geofence;
        final PendingIntent pendingIntent;
        boolean inside;

        Watched(Context context, CircularGeofence geofence, PendingIntent pendingIntent) {
            this.context = context;
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
        }

        void check(Location location) {
            // An expired geofence stays kept and only stops reporting until it is removed, where
            // Play services drops it on expiry.
            if (SystemClock.elapsedRealtime() > geofence.expiresAt) {
                return;
            }
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    geofence.latitude, geofence.longitude, distance);
            boolean nowInside = distance[0] <= geofence.radius;
            if (nowInside == inside) {
                return;
            }
            inside = nowInside;
            // Entering is never reported by itself, unlike Play services' enter transition; only a
            // dwell is posted here.
            if (inside) {
                if (asks(Geofence.GEOFENCE_TRANSITION_DWELL)) {
                    handler.postDelayed(this, geofence.loiteringDelay);
                }
            } else {
                handler.removeCallbacks(this);
                if (asks(Geofence.GEOFENCE_TRANSITION_EXIT)) {
                    send(Geofence.GEOFENCE_TRANSITION_EXIT);
                }
            }
        }

        @Override
        public void run() {
            send(Geofence.GEOFENCE_TRANSITION_DWELL);
        }

        boolean asks(int transition) {
            return (geofence.transitionTypes & transition) != 0;
        }

        /**
         * Each Intent names one geofence, where Play services may list several geofences crossed
         * by the same location in one Intent.
         */
        void send(int transition) {
            Intent fillIn = new Intent()
                    .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                    .putStringArrayListExtra(GeofencingEvent.EXTRA_REQUEST_IDS,
                            new ArrayList<>(Collections.singletonList(geofence.requestId)));
            try {
                pendingIntent.send(context, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                Log.w("GeofencingApi", "PendingIntent of " + geofence.requestId + " cancelled");
            }
        }
    }
}
