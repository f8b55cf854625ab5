package com.jallavan.storagecleaner.cachecleaner.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.service.ServiceManager;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void armFromService() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
        Robolectric.buildService(ServiceManager.class).create();
        // Each reminder's task runs as it starts, so all are over when the main looper is idle
        // (the sandbox hands an alarm to both the manifest's and the service's receiver).
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Fires the pending alarm with this flag, runs its task and gives the re-armed alarm. */
    private ShadowAlarmManager.ScheduledAlarm fire(String flag) {
        app.getSystemService(NotificationManager.class).cancelAll();
        alarms.fireAlarm(next(flag));
        shadowOf(Looper.getMainLooper()).idle();
        return next(flag);
    }

    private ShadowAlarmManager.ScheduledAlarm next(String flag) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getBooleanExtra(flag, false)) {
                return alarm;
            }
        }
        return null;
    }

    private void ram(long totalMb, long availableMb) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = totalMb << 20;
        memory.availMem = availableMb << 20;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
    }

    private void battery(int level, int temperature) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature * 10));
    }

    @Test
    public void phoneBoostRemindsOverSeventyPercentRam() throws Exception {
        ram(4000, 1000);
        long before = System.currentTimeMillis();
        ShadowAlarmManager.ScheduledAlarm again = fire("alarm App Speed Up");
        assertNotNull(notifications.getNotification(10004));
        assertTrue(again.triggerAtTime >= before + 1800000L);

        ram(4000, 3000);
        fire("alarm App Speed Up");
        assertNull(notifications.getNotification(10004));
    }

    @Test
    public void cpuCoolerRemindsOverFortyDegrees() throws Exception {
        battery(80, 45);
        assertNotNull(fire("alarm cpu cooler"));
        Notification notification = notifications.getNotification(10005);
        // a tap opens CPU_COOLER, takes the reminder down and pushes the alarm 2 hours on
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup();
        assertNull(notifications.getNotification(10005));
        assertTrue(next("alarm cpu cooler").triggerAtTime >= before + 7200000L);

        battery(80, 35);
        fire("alarm cpu cooler");
        assertNull(notifications.getNotification(10005));
    }

    @Test
    public void batterySaveRemindsUnderTwentyPercent() throws Exception {
        battery(15, 30);
        assertNotNull(fire("alarm battery save"));
        assertNotNull(notifications.getNotification(10006));

        battery(50, 30);
        fire("alarm battery save");
        assertNull(notifications.getNotification(10006));
    }

    /** The junk reminder always shows, re-arms a day later; a tap opens its function. */
    @Test
    public void junkReminderShowsAndTapOpensJunkFiles() throws Exception {
        long before = System.currentTimeMillis();
        assertTrue(fire("alarm junk file").triggerAtTime >= before + 24 * 3600000L);
        Notification notification = notifications.getNotification(10007);

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Config.FUNCTION.JUNK_FILES.id, tap.getIntExtra("alarm open funtion", 0));
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        assertNull(notifications.getNotification(10007));
    }
}
