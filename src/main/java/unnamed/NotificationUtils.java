package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Notification helpers of the lock service, and the reminders' alarm call that exists from API 23
 * on.
 */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Fires the PendingIntent at the wall-clock time, also in doze. */
    public static void setExactAlarm(AlarmManager alarmManager, long time, PendingIntent pendingIntent) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }
}
