package com.jallavan.storagecleaner.cachecleaner.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** MainActivity starts the service; it shows its notification and arms the four reminders. */
    @Test
    public void mainActivityStartsServiceWithNotification() {
        shadowOf(app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC,
                Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ServiceManager.class.getName(), started.getComponent().getClassName());

        ServiceManager service = Robolectric.buildService(ServiceManager.class, started).create().startCommand(0, 1).get();
        assertEquals(10001, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10001));
        assertEquals(4, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }

    /** Each button of the ongoing notification opens MainActivity with its function. */
    @Test
    public void notificationButtonsOpenTheirFunctions() {
        ServiceManager service = Robolectric.buildService(ServiceManager.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        View views = notification.contentView.apply(app, new FrameLayout(app));
        int[][] buttons = {{R.id.ll_home, 0}, {R.id.ll_boost, Config.FUNCTION.APPS_BOOST.id},
                {R.id.ll_cleanup, Config.FUNCTION.JUNK_FILES.id}, {R.id.ll_pin, Config.FUNCTION.POWER_SAVING.id}};
        for (int[] button : buttons) {
            views.findViewById(button[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(button[1], opened.getIntExtra("data open function", -1));
        }
    }
}
