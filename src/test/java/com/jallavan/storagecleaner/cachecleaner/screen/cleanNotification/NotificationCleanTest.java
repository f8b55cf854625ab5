package com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.guildPermission.GuildPermissionActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.result.ResultActivity;
import com.jallavan.storagecleaner.cachecleaner.service.NotificationCleanService;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs running test apps, grants notification access if asked, and opens the function. */
    private Intent openFunction(boolean grantAccess, String... packages) {
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (String packageName : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            info.applicationInfo.processName = packageName;
            shadowOf(app.getPackageManager()).installPackage(info);
            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
            process.processName = packageName;
            processes.add(process);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
        if (grantAccess) {
            Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                    new ComponentName(app, NotificationCleanService.class).flattenToString());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openScreenFunction(Config.FUNCTION.NOTIFICATION_MANAGER);
        NotificationCleanGuildActivity guide = Robolectric.buildActivity(NotificationCleanGuildActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        if (!grantAccess) {
            guide.findViewById(R.id.btn_open).performClick();
        }
        return shadowOf(guide).getNextStartedActivity();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void guideAsksForNotificationAccess() {
        Intent guide = openFunction(false);
        assertEquals(GuildPermissionActivity.class.getName(), guide.getComponent().getClassName());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.getAction());
    }

    @Test
    public void takesTheChosenAppsNotificationsAndCleansThem() {
        NotificationCleanService.lstNotification.clear();
        NotificationCleanService.setSelectedApps(Collections.singleton("com.test.spam"));
        Intent next = openFunction(true, "com.test.spam", "com.test.mail");
        NotificationCleanActivity cleaner = Robolectric.buildActivity(NotificationCleanActivity.class, next).setup().get();

        NotificationCleanService service = Robolectric.setupService(NotificationCleanService.class);
        for (String packageName : new String[]{"com.test.spam", "com.test.mail"}) {
            Notification notification = new Notification.Builder(app, "test").setContentTitle(packageName).build();
            shadowOf(service).addActiveNotification(packageName, 1, notification);
        }
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            service.onNotificationPosted(sbn);
        }
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = cleaner.findViewById(R.id.rcv_notification);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("com.test.spam", NotificationCleanService.lstNotification.get(0).getPackageName());
        assertEquals(1, service.getActiveNotifications().length);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(NotificationCleanService.NOTIFICATION_ID));

        cleaner.findViewById(R.id.tv_clean).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(shadowOf(manager).getNotification(NotificationCleanService.NOTIFICATION_ID));
        Intent result = shadowOf(cleaner).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(Config.FUNCTION.NOTIFICATION_MANAGER.id, result.getIntExtra(ResultActivity.EXTRA_FUNCTION, 0));
    }

    @Test
    public void movingAnAppBetweenTheListsPersists() throws Exception {
        Intent next = openFunction(true, "com.test.spam");
        NotificationCleanActivity cleaner = Robolectric.buildActivity(NotificationCleanActivity.class, next).setup().get();
        cleaner.findViewById(R.id.id_menu_toolbar).performClick();
        Intent settings = shadowOf(cleaner).getNextStartedActivity();

        ActivityController<NotificationCleanSettingActivity> controller = Robolectric.buildActivity(
                NotificationCleanSettingActivity.class, settings).setup();
        RecyclerView available = controller.get().findViewById(R.id.rcv_third_party);
        for (int i = 0; i < 100 && available.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        layout(available);
        available.getChildAt(0).performClick();
        assertTrue(NotificationCleanService.getSelectedApps().contains("com.test.spam"));
        controller.pause().stop().destroy();

        NotificationCleanSettingActivity reopened = Robolectric.buildActivity(NotificationCleanSettingActivity.class, settings).setup().get();
        RecyclerView selected = reopened.findViewById(R.id.rcv_social_network);
        for (int i = 0; i < 100 && selected.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(1, selected.getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) reopened.findViewById(R.id.rcv_third_party)).getAdapter().getItemCount());
    }
}
