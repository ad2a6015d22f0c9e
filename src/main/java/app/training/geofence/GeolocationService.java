/*
 * Background service that connects to Google Play services, follows the device's location, and on
 * a fix fetches geofence positions from the server and registers them. The chain runs from onStart
 * to connect, then onConnected starts location updates, and onLocationChanged calls requestApi.
 * Its callback removes earlier geofences, fills the shared SimpleGeofenceStore, adds one extra
 * geofence from stored values and registers them all against a PendingIntent to GeofenceReceiver.
 * geofenceRegister stops the fetch from repeating once registration is issued, and onResult
 * reports both the remove and the add, showing a toast on failure.
 */
package app.training.geofence;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import app.pririlor.AppRecord;
import app.training.entities.PositionsResponse;
import app.training.network.Api;
import app.training.network.NetworkConnection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeolocationService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,LocationListener,ResultCallback<Status> {





    /**
     * One minute (60,000 ms) between requested updates; the fastest rate is a fifth of that,
     * 12,000 ms.
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000 * 60;
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 5;
    protected GoogleApiClient mGoogleApiClient;
    protected LocationRequest mLocationRequest;

    /**
     * Each start request disconnects the client of the one before, rebuilds it and clears
     * geofenceRegister, so geofences are fetched and registered again after the next fix. api is
     * needed only once a fix arrives, which follows onConnected.
     */
    @Override
    public void onStart(Intent intent, int startid) {

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
            mGoogleApiClient.disconnect();
        }
        buildGoogleApiClient();
        geofenceRegister          = false;
        mGoogleApiClient.connect();

        api =  NetworkConnection.getInstance().getApi();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Location updates are not removed before this disconnect, unlike the restart path in
        // onStart.
        if (mGoogleApiClient.isConnected()){
            mGoogleApiClient.disconnect();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }


    @Override
    public void onLocationChanged(Location location) {

        // new location

        Log.d("Geofence","new location : " + location.getLatitude() + ", " + location.getLongitude() + ". " + location.getAccuracy());

        // Until registration is issued, every fix (about one a minute) fetches the positions
        // again, so a failed fetch or a missing fine-location permission is retried on the next
        // fix.
        if (!geofenceRegister) {
            registerGeofences();
        }
    }
    boolean geofenceRegister = false;
    protected void startLocationUpdates() {

        // Either permission is enough for updates, but registration at the end of requestApi needs
        // fine location, so with coarse alone each fix refetches without registering.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) ==  PackageManager.PERMISSION_GRANTED){

            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }

    }

    protected void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient,this);
    }

    protected void registerGeofences() {

        requestApi();

    }
    private PendingIntent mPendingIntent;

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent each time, which lets
     * removeGeofences find geofences added earlier. The result is not cached here; the caller
     * stores it in mPendingIntent.
     */
    private PendingIntent requestPendingIntent() {

        if (null != mPendingIntent)
            return mPendingIntent;
        else {
            Intent intent = new Intent(this, GeofenceReceiver.class);
            return PendingIntent.getService(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }



    /**
     * Called from buildGoogleApiClient, so the request is ready before connect leads to
     * onConnected.
     */
    protected void createLocationRequest() {

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    }

    @Override
    public void onConnected(Bundle connectionHint) {
        Log.i("Geofence", "Connected to GoogleApiClient");
        startLocationUpdates();

    }

    @Override
    public void onConnectionSuspended(int cause) {

        Log.i("Geofence", "Connection suspended");
        // Reconnecting leads back to onConnected, which requests location updates again.
        mGoogleApiClient.connect();

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Failure is only logged and nothing reconnects, so no fixes arrive until the service is
        // started again.
        Log.i("Geofence", "Connection failed: ConnectionResult.getErrorCode() = " + result.getErrorCode());
    }

    protected synchronized void buildGoogleApiClient() {
        Log.i("Geofence", "Building GoogleApiClient");

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        createLocationRequest();
    }

    @Override
    public void onResult(Status status) {
        // Both removeGeofences and addGeofences report here, so a failed remove also shows a
        // toast.
        if (status.isSuccess()) {

            Log.i("Geofence","status.isSuccess");

        } else {

            // Get the status code for the error and show it using a user-friendly message.
            String errorMessage = GeolocationService.getErrorString(this, status.getStatusCode());
            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG)
                    .show();
        }
    }

    // Only geofence error codes are mapped to messages.
    public static String getErrorString(Context context, int errorCode) {
        context.getResources();
        // Returns fixed keys, not resource text: GEOFENCE_TOO_MANY_GEOFENCES gives
        // "geofence_too_many_geofences".
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "geofence_not_available";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "geofence_too_many_geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "geofence_too_many_pending_intents";
            default:
                return "unknown_geofence_error";
        }
    }
    Api api;
    public  void requestApi(){


        Call<List<PositionsResponse>> reg = api.getPositionsGeofence();

        // Runs asynchronously; Retrofit delivers the callback on Android's main thread.
        reg.enqueue(new Callback<List<PositionsResponse>>() {
            @Override
            public void onResponse(Call<List<PositionsResponse>> call, Response<List<PositionsResponse>> response) {
                // Retrofit gives a null body for unsuccessful responses. Nothing is registered,
                // so the next fix asks again.
                if (response.body() == null) {
                    Log.e("retroiftConnections", response.message());
                    return;
                }

                mPendingIntent = requestPendingIntent();
                Log.d("Geofence","Registering Geofences");

                // Clears earlier registrations for this PendingIntent before the new set is added.
                LocationServices.GeofencingApi.removeGeofences(
                        mGoogleApiClient,mPendingIntent
                ).setResultCallback(GeolocationService.this);



                // The store is keyed by id and is not cleared here, so a repeated id replaces its
                // entry, while entries from earlier fetches stay and are registered again.
                for (int i = 0 ;  i < response.body().size() ; i++){


                    SimpleGeofenceStore.getInstance(GeolocationService.this).add(response.body().get(i));
                }


                // Adds one geofence from stored values, with latitude and longitude defaulting to
                // "0" and r to 2, under id 54, so a server position with id 54 is replaced. Two
                // minutes give a loitering delay of 120,000 ms. Message type 1000 matches no
                // notification case, and all texts are empty. This entry also keeps the request
                // from being empty.
                PositionsResponse positionsResponse = new PositionsResponse();
                positionsResponse.setLongitude(AppRecord.get( "long.id" , "0"));
                positionsResponse.setLatitude(AppRecord.get( "lati.id" , "0"));
                positionsResponse.setR(Integer.valueOf(AppRecord.get( "r.id" , "2")));
                positionsResponse.setAr_leave("");
                positionsResponse.setEn_leave("");
                positionsResponse.setKu_leave("");
                positionsResponse.setAr_welcome("");
                positionsResponse.setEn_welcome("");
                positionsResponse.setKu_welcome("");
                positionsResponse.setId(54);
                positionsResponse.setMinutes(2);
                positionsResponse.setMessage_type(1000);

                SimpleGeofenceStore.getInstance(GeolocationService.this).add(positionsResponse);


                HashMap<String, SimpleGeofence>       mGeofences   = SimpleGeofenceStore.getInstance(GeolocationService.this).getSimpleGeofences();
                GeofencingRequest.Builder builder      = new GeofencingRequest.Builder();

                // HashMap order is unspecified, so geofences are added in no set order.
                for(Map.Entry<String, SimpleGeofence> item : mGeofences.entrySet()) {
                    SimpleGeofence sg = item.getValue();
                    builder.addGeofence( sg.toGeofence());
                }

                GeofencingRequest geofenceRequest =  builder.build();


                if (ActivityCompat.checkSelfPermission(GeolocationService.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    LocationServices.GeofencingApi.addGeofences(mGoogleApiClient, geofenceRequest, mPendingIntent).setResultCallback(GeolocationService.this);
                    // The flag is set as soon as the call is made, before onResult reports, so a
                    // failed add is not retried until onStart runs again.
                    geofenceRegister = true;

                }


            }

            @Override
            public void onFailure(Call<List<PositionsResponse>> call, Throwable t) {
                // The flag stays false, so the next fix fetches again.
                Log.e("retroiftConnections",  t.toString());
            }
        });
    }

}
