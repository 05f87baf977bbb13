/*
 * Posts one notification under a fixed id on the "MsgPush" channel. The constructor registers the
 * channel on API 26 and above and creates a single builder. Each showNotification call fills that
 * builder with new content and then posts it, so repeated calls on one instance replace the
 * earlier notification instead of adding new ones.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {

    private int notificationId;
    private Notification notification;
    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private Context context;

    public NotificationHelper(Context context, int notificationId){
        SystemClock.uptimeMillis();

        this.notificationId = notificationId;
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("MsgPush", "消息推送", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The builder is kept and reused; configureBuilder sets every field again on each call, so
        // no content carries over between calls.
        builder = new NotificationCompat.Builder(this.context, "MsgPush");
    }

    private void postNotification(){
        notification = builder.build();
        // Posting again with the same id updates the notification already shown.
        notificationManager.notify(notificationId, notification);
    }

    private void configureBuilder(PendingIntent notifyPendingIntent, int resId, String tickerText, String contentTitle, String contentText, boolean sound, boolean vibrate, boolean light) {
        builder.setContentIntent(notifyPendingIntent);
        builder.setSmallIcon(resId);
        builder.setTicker(tickerText);
        builder.setContentTitle(contentTitle);
        builder.setContentText(contentText);
        // The timestamp is the moment of posting, not when the event happened. Auto-cancel removes
        // the notification once the user taps it.
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // The flags are OR-ed into one bitmask. For example, sound plus vibrate gives
        // DEFAULT_SOUND | DEFAULT_VIBRATE, and all false gives 0, meaning no default sound,
        // vibration or lights.
        int mDefaults = 0;
        if (sound) {
            mDefaults = mDefaults | Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            mDefaults = mDefaults | Notification.DEFAULT_VIBRATE;
        }
        if (light) {
            mDefaults = mDefaults | Notification.DEFAULT_LIGHTS;
        }
        builder.setDefaults(mDefaults);
    }

    public void showNotification(PendingIntent notifyPendingIntent, int resId, String tickerText, String contentTitle, String contentText, boolean sound, boolean vibrate, boolean light) {
        configureBuilder(notifyPendingIntent, resId, tickerText, contentTitle, contentText, sound, vibrate, light);
        postNotification();
    }
}
