/*
 * Turns a geofence transition into a posted notification: displayNotification checks the
 * geofence's message type against the transition, showNotification builds and posts it, and
 * buildNotificaction picks the text in the stored language and formats it. The notification id
 * comes from a stored counter that each post advances, so notifications stack rather than replace
 * one another. Tapping one opens MainActivity with the shown text as the "position" extra.
 */
package app.training.geofence;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.activities.MainActivity;

import com.google.android.gms.location.Geofence;

public class GeofenceNotification {

    protected NotificationManager notificationManager;

    protected Notification           notification;
    protected Context                context;

    public GeofenceNotification( Context context){

        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    }

    protected void buildNotificaction(SimpleGeofence geofence,int transitionType){

        try {



            String text = "";

            Object[] formatArgs = { geofence.getId() };
            String welcome = geofence.getAr_welcome();
            String leave = geofence.getAr_leave();
            // An unset preference ("-1") and any value other than en or ku leave the Arabic texts
            // in place.
            if (AppRecord.retrievePrefKeyValue(context, "app.pririlor.lang.type", "-1").equals("ar")
                    ||
                    AppRecord.retrievePrefKeyValue(context, "app.pririlor.lang.type", "-1").equals("-1")
                    )
            {
                // Arabic texts are the default
            }else if (AppRecord.retrievePrefKeyValue(context, "app.pririlor.lang.type", "-1").equals("en")){
                welcome = geofence.getEn_welcome();
                leave = geofence.getEn_leave();

            }else if (AppRecord.retrievePrefKeyValue(context, "app.pririlor.lang.type", "-1").equals("ku")){
                welcome = geofence.getKu_welcome();
                leave = geofence.getKu_leave();

            }


            // Dwell shows the welcome text and exit the leave text. The geofence id is the only
            // format argument, so a text of "Hi %s" for id 7 gives "Hi 7". Any other transition
            // leaves the text empty.
            switch (transitionType) {
                case Geofence.GEOFENCE_TRANSITION_DWELL:
                {
                    text = String.format(welcome, formatArgs);
                }
                break;

                case Geofence.GEOFENCE_TRANSITION_EXIT:
                {

                    text = String.format(leave, formatArgs);

                }
                break;

                default:
                    break;
            }

            Log.d("Geofence", text);

            // Creating the notification
            Intent notificationIntent = new Intent(context, MainActivity.class);

            // Using the current time as the request code gives each notification its own
            // PendingIntent, so an older one with different extras is not matched and reused.
            int requestId = (int) System.currentTimeMillis();


            notificationIntent.putExtra("position",text);

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


            PendingIntent contentIntent =
                    PendingIntent.getActivity( context, requestId, notificationIntent, PendingIntent.FLAG_ONE_SHOT);


            notification = new NotificationCompat.Builder(context,context.getResources().getString(R.string.default_notification_channel_id)).
                    setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .build();



            // Lights, vibration and sound are ORed into the built notification's defaults, adding
            // to whatever the builder set.
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            notification.defaults |= Notification.DEFAULT_SOUND;
        }catch (Exception e){
            // With no text to show, no notification is posted, not an older one.
            throw new IllegalStateException("no geofence text to show", e);
        }
    }


    public void displayNotification(SimpleGeofence geofence,int transitionType){

        try {
            Log.i("Geofence", "type "+geofence.getMessageType());
            // Message type 0 means dwell only, 1 exit only and 2 both; any other type, such as
            // 1000, posts nothing.
            if ((transitionType == Geofence.GEOFENCE_TRANSITION_DWELL) & ((geofence.getMessageType() == 0 || geofence.getMessageType() == 2))) {
                showNotification(geofence, transitionType);
            } else if ((transitionType == Geofence.GEOFENCE_TRANSITION_EXIT) & (geofence.getMessageType() == 1 || geofence.getMessageType() == 2)) {
                showNotification(geofence, transitionType);
            }
        }catch (Exception e){
            // A failure while building or posting is logged here and not passed on to the caller.
            Log.e("Geofence", "notification not posted", e);
        }
    }

    public  void showNotification(SimpleGeofence geofence,int transitionType){
        buildNotificaction(geofence,transitionType);
        // The counter starts at 1 and is saved plus one after posting, so ids run 1, 2, 3; a
        // failed notify leaves it unchanged.
        int notificationId = Integer.valueOf(AppRecord.retrievePrefKeyValue(context, "app.pririlor.noti.id", "1"));
        notificationManager.notify(notificationId, notification);
        notificationId++;
        AppRecord.savePrefKeyValue(context, "app.pririlor.noti.id",""+notificationId);
    }


}
