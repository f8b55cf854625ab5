package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;

/**
 * Alarm call that exists from API 23 on.
 */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    /** Fires the PendingIntent at the wall-clock time, also in doze. */
    public static void setExactAlarm(AlarmManager alarmManager, long time, PendingIntent pendingIntent) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }
}
