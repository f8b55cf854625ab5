package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

/**
 * Starts a service in the foreground with the type its manifest entry declares.
 */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void startForegroundCompat(Service service, Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(157, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            service.startForeground(157, notification);
        }
    }
}
