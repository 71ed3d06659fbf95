/*
 * A service that listens on the event bus for shipping-note events and, on API 26 and later, runs
 * in the foreground with a high-importance notification. onCreate registers with the bus and
 * starts the foreground state. An event with code 1 logs the first note's fields, and code 2 drops
 * the foreground state. onDestroy drops the foreground state and unregisters. The service can be
 * started but not bound.
 */
package com.brarara.driver.order;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.brarara.driver.R;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.ralsafen.android.util.AppManager;
import com.ralsafen.android.util.console;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class UploadLocationService extends Service {
    /**
     * User-visible name of the notification channel created in setForeground.
     */
    private static final String NAME="前台服务";
    /**
     * Channel id, shared by the channel and the notification builder so the notification lands in
     * that channel.
     */
    private static final String ID="channel_1";
    private String TAG = "UploadLocationService";
    public UploadLocationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so the service can only be started.
        throw new UnsupportedOperationException("Not yet implemented");
    }
    @Override
    public void onCreate() {

        super.onCreate();
        console.log(">>>UploadLocationService<<<");
        // Registration must happen here because the subscription is sticky: the last posted Event
        // is delivered right after registering, even if it was posted before the service started.
        EventBusUtil.register(this);
        if (Build.VERSION.SDK_INT >= 26) {
            setForeground();
        }
    }
    private void setForeground() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // NotificationChannel exists only from API 26 on, which is why every caller checks the SDK
        // version first.
        NotificationChannel channel = new NotificationChannel(ID, NAME, NotificationManager.IMPORTANCE_HIGH);
        manager.createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this, ID)
                .setContentTitle("顺途司机")
                .setContentText("程序运行中")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .build();
        // startForeground needs a non-zero id. stopForeground(true) later removes this same
        // notification.
        startForeground(1, notification);
    }
    public void initUpload(ShippingNoteInfo[] shippingNoteInfo){
        // Only element 0 is read, so the array must hold at least one note.
        console.log(TAG, "-init" + shippingNoteInfo[0].getEndCountrySubdivisionCode().toString());
        console.log(TAG, "-init" + shippingNoteInfo[0].getStartCountrySubdivisionCode().toString());
        console.log(TAG, "-init" + shippingNoteInfo[0].getSerialNumber().toString());
        console.log(TAG, "-init" + shippingNoteInfo[0].getShippingNoteNumber().toString());
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventBusCome(Event mEvent) {
        console.log(">>>onEventBusCome<<<");
        // The cast runs before the code check, so every Event delivered here must carry a
        // ShippingNoteInfo[] payload, whatever its code.
        ShippingNoteInfo[] data = (ShippingNoteInfo[]) mEvent.getData();
        if (mEvent.getCode()==1) {
            initUpload(data);
        }else if (mEvent.getCode()==2) {
            stopUpload(data);
        }
    }
    private void startUpload(ShippingNoteInfo[] shippingNoteInfo){
        Log.e(TAG, "-start");
    }
    private void stopUpload(ShippingNoteInfo[] shippingNoteInfo){
        Log.e(TAG, "-stop");
        if (Build.VERSION.SDK_INT >= 26) {
            // Same version guard as setForeground, since foreground was only entered on API 26 and
            // later.
            stopForeground(true);
        }
    }
    private Context getActivityContext(){
        return AppManager.getAppManager().currentActivity();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= 26) {
            stopForeground(true);
        }
        EventBusUtil.unregister(this);
    }
}
