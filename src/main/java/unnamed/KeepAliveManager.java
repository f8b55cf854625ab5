package unnamed;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.security.applock.service.AntiTheftService;
import com.security.applock.service.receiver.RestarterBroadcastReceiver;

/**
 * Keeps the lock service running while the lock is on: the keep-alive receivers and jobs call
 * refresh, which starts the service again when it is gone.
 */
public final class KeepAliveManager {
    public static KeepAliveManager instance;

    public final Context context;

    public KeepAliveManager(Context context) {
        this.context = context;
    }

    public static KeepAliveManager getInstance(Context context) {
        if (instance == null) {
            instance = new KeepAliveManager(context.getApplicationContext());
        }
        return instance;
    }

    /** The service needs usage access to see the app in the foreground. */
    public static boolean canStart() {
        return instance != null && PermissionUtils.hasUsageAccess(instance.context);
    }

    public boolean isSupported() {
        return PermissionUtils.hasUsageAccess(context);
    }

    /** The lock is on (the user has not stopped it). */
    public boolean shouldKeepAlive() {
        return AppLockUtils.prefs.getBoolean("enable kidzone", false);
    }

    public void start() {
        if (!shouldKeepAlive()) {
            return;
        }
        Intent intent = new Intent(context, AntiTheftService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        scheduleRestarter();
    }

    /** Arms the alarm of RestarterBroadcastReceiver (the one it re-arms on each delivery). */
    private void scheduleRestarter() {
        Intent restart = new Intent(context, RestarterBroadcastReceiver.class)
                .putExtra("type alarm manager", "start service FromAM");
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 95374, restart, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000L, broadcast);
    }

    public void refresh() {
        if (!isServiceRunning(AntiTheftService.class)) {
            start();
        }
    }

    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(serviceClass.getName())) {
                return true;
            }
        }
        return false;
    }
}
