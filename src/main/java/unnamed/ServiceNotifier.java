package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.security.applock.service.AntiTheftService;

/**
 * The lock service's notification: it shows the chosen app mask's icon and name, and a tap opens
 * the lock (SystemEventReceiver kind 4).
 */
public final class ServiceNotifier {
    public static final String ACTION_CLICK = "com.security.applock.notification click";
    public static ServiceNotifier instance;

    public final Context context;
    public final NotificationManager notificationManager;
    public AntiTheftService service;

    public ServiceNotifier(AntiTheftService service) {
        this.context = service;
        this.service = service;
        this.notificationManager = NotificationUtils.getNotificationManager(service);
        ContextCompat.registerReceiver(service.getApplicationContext(), new SystemEventReceiver(this, 4),
                new IntentFilter(ACTION_CLICK), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public Notification buildNotification() {
        int mask = AppLockUtils.prefs.getInt("setting value app mask", 0);
        SplashEntry entry = AppMaskConfig.splashEntries != null && mask < AppMaskConfig.splashEntries.length
                ? AppMaskConfig.splashEntries[mask] : null;
        Intent click = new Intent(ACTION_CLICK).setPackage(context.getPackageName());
        PendingIntent pending = PendingIntent.getBroadcast(context, 157, click, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, "AntiTheftServiceChannel")
                .setSmallIcon(entry != null ? entry.iconRes : DrawableIds2.ic_applock)
                .setContentTitle(entry != null ? entry.name : context.getString(AppStrings.app_name))
                .setContentText(context.getString(AppStrings.app_running))
                .setContentIntent(pending)
                .setOngoing(true)
                .build();
    }
}
