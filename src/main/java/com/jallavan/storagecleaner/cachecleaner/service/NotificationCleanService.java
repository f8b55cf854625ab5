package com.jallavan.storagecleaner.cachecleaner.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification.NotificationCleanActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppLockUtils;
import unnamed.ChannelSetup;

/**
 * Takes the notifications of the apps chosen in the notification cleaner's settings off the
 * status bar and holds them for the cleaner's list, with a summary notification of their count.
 */
public class NotificationCleanService extends NotificationListenerService {
    /** Local broadcast sent when the held notifications change. */
    public static final String ACTION_UPDATE = "notification clean update";
    public static final int NOTIFICATION_ID = 10010;
    private static final String KEY_CLEAN = "clean notification";
    private static final String KEY_APPS = "list app clean notification";
    public static final List<StatusBarNotification> lstNotification = new ArrayList<>();

    public static boolean isCleanOn() {
        return AppLockUtils.prefs.getBoolean(KEY_CLEAN, true);
    }

    public static void setCleanOn(boolean on) {
        AppLockUtils.prefs.edit().putBoolean(KEY_CLEAN, on).apply();
    }

    /** The packages whose notifications are taken. */
    public static Set<String> getSelectedApps() {
        return new HashSet<>(AppLockUtils.prefs.getStringSet(KEY_APPS, new HashSet<>()));
    }

    public static void setSelectedApps(Set<String> packages) {
        AppLockUtils.prefs.edit().putStringSet(KEY_APPS, packages).apply();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (!isCleanOn() || !sbn.isClearable() || !getSelectedApps().contains(sbn.getPackageName())) {
            return;
        }
        cancelNotification(sbn.getKey());
        lstNotification.add(0, sbn);
        update(this);
    }

    /**
     * Shows the summary notification with the count held (removes it when none is held) and tells
     * the cleaner's list.
     */
    public static void update(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_UPDATE));
        if (lstNotification.isEmpty()) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        String count = context.getString(R.string.spam_notification, lstNotification.size());
        RemoteViews normal = new RemoteViews(context.getPackageName(), R.layout.layout_notification_hide_normal);
        normal.setTextViewText(R.id.title_tv, context.getString(R.string.notification_manager));
        normal.setTextViewText(R.id.content_tv, count);
        RemoteViews big = new RemoteViews(context.getPackageName(), R.layout.layout_notification_clean);
        big.setTextViewText(R.id.tv_content, count);
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, NotificationCleanActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        big.setOnClickPendingIntent(R.id.tv_clean_spam, open);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, ChannelSetup.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_manager)
                .setCustomContentView(normal)
                .setCustomBigContentView(big)
                .setContentIntent(open)
                .setOngoing(true)
                .build());
    }
}
