package com.jallavan.storagecleaner.cachecleaner.service;

import android.app.NotificationManager;
import android.content.Context;

import com.jallavan.storagecleaner.cachecleaner.CleanMasterApp;

/**
 * Posts and cancels the app's reminder notifications.
 */
public class NotificationUtil {
    private static NotificationUtil instance;

    public static synchronized NotificationUtil getInstance() {
        if (instance == null) {
            instance = new NotificationUtil();
        }
        return instance;
    }

    public void cancelNotificationClean(int notificationId) {
        NotificationManager manager = (NotificationManager) CleanMasterApp.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }
}
