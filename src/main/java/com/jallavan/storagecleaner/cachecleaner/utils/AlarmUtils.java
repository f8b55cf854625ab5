package com.jallavan.storagecleaner.cachecleaner.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jallavan.storagecleaner.cachecleaner.receiver.AlarmReceiver;

import unnamed.NotificationUtils;

/**
 * Arms the reminder alarms that AlarmReceiver handles. Each reminder has its own PendingIntent
 * (request code from its flag), so re-arming one replaces only its own alarm.
 */
public class AlarmUtils {

    /** Fires AlarmReceiver with the reminder's flag after the delay, unless the reminder is off. */
    public static void setAlarm(Context context, String action, long delay) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getPendingIntent(context, action);
        if (!PreferenceUtils.isReminderOn(action)) {
            alarmManager.cancel(pendingIntent);
            // Also drops the PendingIntent, so isAlarmSet sees the reminder as not armed.
            pendingIntent.cancel();
            return;
        }
        long time = System.currentTimeMillis() + delay;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            NotificationUtils.setExactAlarm(alarmManager, time, pendingIntent);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
    }

    /** True when the reminder's alarm is pending. */
    public static boolean isAlarmSet(Context context, String action) {
        return PendingIntent.getBroadcast(context, action.hashCode(), alarmIntent(context, action),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null;
    }

    private static PendingIntent getPendingIntent(Context context, String action) {
        return PendingIntent.getBroadcast(context, action.hashCode(), alarmIntent(context, action),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static Intent alarmIntent(Context context, String action) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction("com.app.action.alarmmanager");
        intent.putExtra(action, true);
        return intent;
    }
}
