package com.jallavan.storagecleaner.cachecleaner.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Arms the reminder alarms that AlarmReceiver handles.
 */
public class AlarmUtils {

    /** Fires AlarmReceiver with the reminder's flag after the delay. */
    public static void setAlarm(Context context, String action, long delay) {
        Intent intent = new Intent().setClassName(context, "com.jallavan.storagecleaner.cachecleaner.receiver.AlarmReceiver");
        intent.setAction(action);
        intent.putExtra(action, true);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, action.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
    }
}
