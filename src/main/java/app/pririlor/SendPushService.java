package app.pririlor;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.pririlor.bus.events.CompleteSyncEvent;
import app.pririlor.tools.AndroidComponentUtil;
import app.pririlor.tools.NetworkUtil;
import app.training.database.PushRecord;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Started-only service that uploads stored push tokens one request at a time. A token is deleted
 * only after the server accepts it.
 */
public class SendPushService extends Service implements DataManager.SendPushInterfaceListener {

    @Inject
    DataManager dataManager;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SendPushService.class);
    }

    public static boolean isRunning(Context context) {
        return AndroidComponentUtil.isServiceRunning(context, SendPushService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before the next line, because dataManager stays null until injection.
        AppData.getInstance().getAppComponent().inject(this);
        // DataManager is shared, so results of sendPushRequest from any caller arrive at this
        // service.
        dataManager.setSendPushInterfaceListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int response;
        // check if we have network connection.
        if (!NetworkUtil.isNetworkConnected(this)) {
            // post event to presenter on activity complete
            EventBus.getDefault().post(new CompleteSyncEvent());
            // enable the network receiver to restart the service again.
            AndroidComponentUtil.toggleComponent(this, SyncOnConnectionAvailable.class, true);
            // stop service
            stopSelf(startId);
            // indicates to Android system to not restart the service
            // we already waiting when the network will be available.
            response = START_NOT_STICKY;
        } else {

            // Only the first stored record is sent here. The rest follow one by one from
            // onSuccessSendPush, keeping a single request in flight.
            List<PushRecord> list = PushRecord.listAll(PushRecord.class);
            if (list != null) {
                if (list.size() > 0) {
                    dataManager.sendPushRequest(list.get(0).getToken());
                } else
                    Log.d(getClass().getName(), "no token saved");
            }
            // On the connected path only a failed send stops the service.
            response = START_STICKY;
        }
        return response;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is start-only and cannot be bound.
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared data manager must not call back into a service that has ended.
        dataManager.setSendPushInterfaceListener(null);
    }

    /**
     * Receiver that indefinitely waits for a connection to be available
     * and then restarts the service
     */
    public static class SyncOnConnectionAvailable extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The receiver disables itself before restarting the service. Later connectivity
            // broadcasts do nothing until a send with no network enables it again.
            if (action.equals("android.net.conn.CONNECTIVITY_CHANGE") &&
                    NetworkUtil.isNetworkConnected(context)) {
                // if network available, disable the receiver
                AndroidComponentUtil.toggleComponent(context, this.getClass(), false);
                // and start the service again
                context.startService(getStartIntent(context));
            }
        }
    }

    @Override
    public void onSuccessSendPush(String token) {
        Log.d(getClass().getName(),"onSuccessSendPush");
        // delete the sent token, then send the next stored one
        PushRecord.deleteAll(PushRecord.class, "token=?",token);
        // An empty list ends the chain.
        List<PushRecord> list = PushRecord.listAll(PushRecord.class);
        if (list != null) {
            if (list.size() > 0) {

                dataManager.sendPushRequest(list.get(0).getToken());
            }
        }
    }

    @Override
    public void onFailureSendPush(String msg) {
        Log.d(getClass().getName(),"onFailureSendPush");
        // if send push failed, stop: the tokens stay stored and the next start of the service
        // sends them again, instead of resending at once for as long as the server refuses.
        stopSelf();

    }
}
