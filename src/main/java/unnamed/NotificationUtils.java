package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Notification helpers of the lock service.
 */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
