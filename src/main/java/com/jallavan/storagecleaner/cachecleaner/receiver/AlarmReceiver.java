/*
 * Runs a self-re-arming chain of exact alarms, each of which triggers a device check or
 * notification. onReceive accepts only the "com.app.action.alarmmanager" action, holds a partial
 * wake lock, and passes the extras to handleAlarmExtras. That method may restart ServiceManager,
 * then runs one handler picked by a boolean flag in the extras. Each handler schedules its own
 * next alarm through setAlarm, whose PendingIntent targets this receiver again, and then starts
 * its check. The static show*Alert methods apply thresholds before notifying, and register and
 * unregister share the isRegistered flag.
 */
package com.jallavan.storagecleaner.cachecleaner.receiver;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import com.jallavan.storagecleaner.cachecleaner.data.TaskBattery;
import com.jallavan.storagecleaner.cachecleaner.data.TotalRamTask;
import com.jallavan.storagecleaner.cachecleaner.service.NotificationUtil;
import com.jallavan.storagecleaner.cachecleaner.service.ServiceManager;
import com.jallavan.storagecleaner.cachecleaner.utils.PreferenceUtils;
import com.jallavan.storagecleaner.cachecleaner.utils.SystemUtil;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;

import java.util.List;

import unnamed.CompatHelper;
import unnamed.InstalledAppsCollector;
import unnamed.NotificationUtils;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "AlarmReceiver";
    private static final int REQUEST_CODE_SCHEDULE_EXACT_ALARM = 1001;

    private IntentFilter intentFilter;
    /**
     * Per instance, so it guards only this object's dynamic registration.
     */
    private boolean isRegistered = false;

    /**
     * Kiểm tra có thể start Foreground Service không
     */
    private boolean canStartForegroundService(Context context) {
        // Below Android 12 the answer is always true with no lookup. From 12 on, the app's own
        // process is found by matching its process name to the package name, and only
        // IMPORTANCE_FOREGROUND counts; no match, a null list (which throws inside the try) or any
        // exception gives false.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            return true;
        }

        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
                for (RunningAppProcessInfo process : runningProcesses) {
                    if (process.processName.equals(context.getPackageName())) {
                        return process.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    }
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * The three static show*Alert methods let other code run the private threshold checks below
     * without a receiver instance.
     */
    public static void showBatterySaveAlert(Context context, int batteryLevel) {
        notifyBatterySaveIfLow(context, batteryLevel);
    }

    public static void showCpuCoolerAlert(Context context, int temperature) {
        notifyCpuCoolerIfHot(context, temperature);
    }

    public static void showPhoneBoostAlert(Context context, long usedRam, long totalRam) {
        notifyPhoneBoostIfHigh(context, usedRam, totalRam);
    }

    /**
     * Static bridge so code holding a receiver can reach the private restartServiceInstance.
     */
    public static void startServiceOnReceiver(AlarmReceiver alarmReceiver, Context context) {
        alarmReceiver.restartServiceInstance(context);
    }

    /**
     * Xử lý các extras trong alarm
     */
    private void handleAlarmExtras(Context context, Bundle bundle) {
        // This check runs before the alarm type is read, so any alarm can restart ServiceManager,
        // but only if the service is not found running and the extras also carry
        // action_repeat_service set to true.
        if (!isMyServiceRunning(ServiceManager.class, context)) {
            if (bundle.getBoolean("action_repeat_service", false)) {
                stopAndRestartService(context);
            }
        }
        // Flags are tested in a fixed order and only the first true one is handled; setAlarm puts
        // a single flag on each intent, so normally exactly one matches.
        if (bundle.getBoolean("alarm App Speed Up")) {
            handlePhoneBoostAlarm(context);
        } else if (bundle.getBoolean("alarm cpu cooler")) {
            handleCpuCoolerAlarm(context);
        } else if (bundle.getBoolean("alarm battery save")) {
            handleBatterySaveAlarm(context);
        } else if (bundle.getBoolean("alarm junk file")) {
            handleJunkFileAlarm(context);
        }
    }

    private void handleBatterySaveAlarm(Context context) {
        try {
            // Stores the 30-minute interval (1800000 ms) and re-arms before starting the task, so
            // an exception from building or starting TaskBattery does not stop the next alarm; it
            // ends in the empty catch.
            PreferenceUtils.setTimeAlarmBatterySave(1800000L);
            setAlarm(context, "alarm battery save", 1800000L);
            new TaskBattery(context, "level", new InstalledAppsCollector(context, 2)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } catch (Exception e) {
        }
    }

    private void handleCpuCoolerAlarm(Context context) {
        try {
            PreferenceUtils.setTimeAlarmCpuCooler(1800000L);
            // Same pattern as the battery handler, with the "temperature" key and collector
            // argument 0.
            setAlarm(context, "alarm cpu cooler", 1800000L);
            new TaskBattery(context, "temperature", new InstalledAppsCollector(context, 0)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } catch (Exception e) {
        }
    }

    private void handleJunkFileAlarm(Context context) {
        try {
            // Unlike the other handlers, the interval comes from Toolbox rather than a fixed 30
            // minutes and is not stored through PreferenceUtils; the notification is posted with
            // no measured value to compare, only the checkDNDDoing() condition.
            long timeJunk = Toolbox.getTimeAlarmJunkFile(false);
            setAlarm(context, "alarm junk file", timeJunk);
            if (SystemUtil.checkDNDDoing()) {
                NotificationUtil.getInstance().showNotificationAlarm(context, 10007);
            }
        } catch (Exception e) {
        }
    }

    private void handlePhoneBoostAlarm(Context context) {
        try {
            // Uses TotalRamTask with collector argument 1; the interval and the re-arm-first order
            // match the battery handler.
            PreferenceUtils.setTimeAlarmPhoneBoost(1800000L);
            setAlarm(context, "alarm App Speed Up", 1800000L);
            new TotalRamTask(new InstalledAppsCollector(context, 1)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } catch (Exception e) {
        }
    }

    /**
     * Kiểm tra quyền SCHEDULE_EXACT_ALARM (Android 12+)
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.S)
    private boolean hasScheduleExactAlarmPermission(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Reached only on Android 12 and later, because onReceive checks the SDK level before
        // calling it.
        return alarmManager.canScheduleExactAlarms();
    }

    /**
     * Kiểm tra service có đang chạy không
     */
    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                // Integer.MAX_VALUE asks for every running service entry, matched by fully
                // qualified class name. Any exception reads as not running, which lets
                // handleAlarmExtras restart the service.
                for (RunningServiceInfo serviceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
                    if (serviceClass.getName().equals(serviceInfo.service.getClassName())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    private static void notifyBatterySaveIfLow(Context context, int batteryLevel) {
        // Example: a level of 15 with checkDNDDoing() true posts notification id 10006; a level of
        // exactly 20 does not.
        if (batteryLevel < 20 && SystemUtil.checkDNDDoing()) {
            NotificationUtil.getInstance().showNotificationAlarm(context, 10006);
        }
    }

    private static void notifyCpuCoolerIfHot(Context context, int temperature) {
        // The test is strict: 41 with checkDNDDoing() true posts id 10005, while 40 does not.
        if (temperature > 40 && SystemUtil.checkDNDDoing()) {
            NotificationUtil.getInstance().showNotificationAlarm(context, 10005);
        }
    }

    private static void notifyPhoneBoostIfHigh(Context context, long usedRam, long totalRam) {
        // Used RAM becomes a float percentage. Example: 3000 used of 4000 total gives 75.0, above
        // 70, so id 10004 is posted when checkDNDDoing() is true. A totalRam of 0 gives Infinity
        // for any positive usedRam, which passes, and NaN when both are 0, which fails.
        if (((((float) usedRam) / ((float) totalRam)) * 100.0f) > 70.0f && SystemUtil.checkDNDDoing()) {
            NotificationUtil.getInstance().showNotificationAlarm(context, 10004);
        }
    }

    /**
     * Restart service instance
     */
    private void restartServiceInstance(Context context) {
        try {
            Intent serviceIntent = new Intent(context, ServiceManager.class);

            // From Android 8 a foreground start is used. When the check does not allow it, a
            // foreground start is still tried, since an exact alarm permits one from the background.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Kiểm tra có thể start foreground service không
                if (canStartForegroundService(context)) {
                    CompatHelper.startForegroundServiceCompat(context, serviceIntent);
                } else {
                    // Fallback: start foreground service on the exact alarm's allowance
                    CompatHelper.startForegroundServiceCompat(context, serviceIntent);
                }
            } else {
                // Before Android 8 there are no background start limits, so a plain startService
                // is enough.
                context.startService(serviceIntent);
            }

        } catch (Exception e) {
            // Any exception from either start path, such as a refused foreground start, falls back
            // to a plain startService carrying START_AS_REGULAR_SERVICE.
            startServiceAlternative(context);
        }
    }

    /**
     * Yêu cầu quyền SCHEDULE_EXACT_ALARM
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.S)
    private void requestScheduleExactAlarmPermission(Context context) {
        // Opens the system screen for granting exact alarms; FLAG_ACTIVITY_NEW_TASK is required
        // because the context here is not an activity.
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Thiết lập alarm - sử dụng method dự phòng nếu cần
     */
    private void setAlarm(Context context, String action, long timeDelay) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmReceiver.class);
            // onReceive handles only this action; the flag extra names the alarm type. Each type
            // has its own request code, so with FLAG_UPDATE_CURRENT re-arming the same type
            // replaces its pending alarm instead of adding another (as AlarmUtils.setAlarm does).
            intent.setAction("com.app.action.alarmmanager");
            intent.putExtra(action, true);

            PendingIntent pendingIntent;
            // FLAG_IMMUTABLE exists from Android 6, and apps targeting Android 12 must give a
            // PendingIntent a mutability flag.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getBroadcast(context, action.hashCode(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, action.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The trigger time is wall-clock, current time plus the delay. From Android 6
                // scheduling goes through NotificationUtils.setExactAlarm; before that setExact
                // with RTC_WAKEUP wakes the device. A swallowed failure leaves that alarm type
                // with no next run from this class.
                NotificationUtils.setExactAlarm(alarmManager, System.currentTimeMillis() + timeDelay, pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timeDelay, pendingIntent);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Method alternative để start service nếu vẫn lỗi
     */
    private void startServiceAlternative(Context context) {
        try {

            // Đảm bảo service được start với flag đặc biệt
            Intent serviceIntent = new Intent(context, ServiceManager.class);
            // If this start also throws, the error is swallowed and the service stays down until
            // something starts it again.
            serviceIntent.putExtra("START_AS_REGULAR_SERVICE", true);
            context.startService(serviceIntent);

        } catch (Exception e) {
        }
    }

    /**
     * Dừng và restart service
     */
    private void stopAndRestartService(Context context) {
        // The restart is posted outside this try, so it runs 1000 ms later on the main thread even
        // when stopping threw.
        try {
            // Dừng service trước
            Intent stopIntent = new Intent(context, ServiceManager.class);
            context.stopService(stopIntent);

            ServiceManager instance = ServiceManager.getInstance();
            if (instance != null) {
                instance.onDestroy();
            }
        } catch (Exception e) {
        }

        // Đợi 1 giây rồi start lại
        new Handler(Looper.getMainLooper()).postDelayed(() -> restartServiceInstance(context), 1000);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The null check comes first so the equals call cannot throw; any other action is ignored.
        if (intent.getAction() != null && intent.getAction().equals("com.app.action.alarmmanager")) {
            // Sử dụng PARTIAL_WAKE_LOCK
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "AlarmReceiver");
            // The timeout only caps the hold; the finally below releases it as soon as handling
            // returns. The isHeld check avoids releasing a lock the timeout already dropped, which
            // would throw.
            wakeLock.acquire(10 * 60 * 1000L); // 10 phút

            try {
                // Kiểm tra quyền SCHEDULE_EXACT_ALARM cho Android 12+
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Without the permission, the user is sent to settings and the extras are
                    // skipped, so this delivery re-arms nothing; the finally still releases the
                    // wake lock.
                    if (!hasScheduleExactAlarmPermission(context)) {
                        requestScheduleExactAlarmPermission(context);
                        return;
                    }
                }

                // A broadcast with no extras only passes the permission check and does nothing
                // else.
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    handleAlarmExtras(context, extras);
                }

            } finally {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        }

    }

    /**
     * Đăng ký receiver
     */
    public void register(Context context) {
        // Repeated calls do nothing once one registration succeeds; the flag is set only after a
        // registration returns without throwing.
        if (!isRegistered) {
            try {
                intentFilter = new IntentFilter("com.app.action.alarmmanager");

                // Sử dụng CompatHelper để đăng ký receiver
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Both branches from Android 8 up call the same helper; below 8 the plain
                    // registerReceiver is used.
                    CompatHelper.registerNotExportedReceiver(context, this, intentFilter);
                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CompatHelper.registerNotExportedReceiver(context, this, intentFilter);
                } else {
                    context.registerReceiver(this, intentFilter);
                }

                isRegistered = true;

            } catch (Exception e) {

                // Fallback với try-catch
                try {
                    // Any failure from the helper retries with plain registerReceiver on the same
                    // filter; a second failure leaves isRegistered false, so a later call can try
                    // again.
                    context.registerReceiver(this, intentFilter);
                    isRegistered = true;
                } catch (Exception fallbackException) {
                }
            }
        }
    }

    /**
     * Hủy đăng ký receiver
     */
    public void unregister(Context context) {
        if (isRegistered) {
            try {
                // The flag is cleared on every outcome, including the IllegalArgumentException
                // thrown for a receiver that is not registered, so register can run again
                // afterwards.
                context.unregisterReceiver(this);
                isRegistered = false;
            } catch (IllegalArgumentException e) {
                isRegistered = false;
            } catch (Exception e) {
                isRegistered = false;
            }
        }
    }
}
