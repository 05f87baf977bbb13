package com.briroria.ruyue.taxi.gwc_androidapp.framework.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification settings helper.
 */
public class NotificationUtils {

    /**
     * Whether the user allows this app's notifications.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
