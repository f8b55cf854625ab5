package com.jallavan.storagecleaner.cachecleaner.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.service.ServiceManager;
import com.jallavan.storagecleaner.cachecleaner.utils.AlarmUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SettingActivity openFromPersonalTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_settings).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /** A reminder switched off (or set to never) is not armed, now nor when the service starts. */
    @Test
    public void disabledReminderIsNotArmed() {
        SettingActivity settings = openFromPersonalTab();
        Robolectric.buildService(ServiceManager.class).create();
        assertTrue(AlarmUtils.isAlarmSet(app, "alarm App Speed Up"));

        ((SwitchCompat) settings.findViewById(R.id.sw_phone_boost)).performClick();
        settings.findViewById(R.id.ll_junk_reminder).performClick();
        ListView frequencies = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        frequencies.performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AlarmUtils.isAlarmSet(app, "alarm App Speed Up"));
        assertFalse(AlarmUtils.isAlarmSet(app, "alarm junk file"));

        shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().clear();
        Robolectric.buildService(ServiceManager.class).create();
        assertEquals(2, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());

        ((SwitchCompat) settings.findViewById(R.id.sw_phone_boost)).performClick();
        assertTrue(AlarmUtils.isAlarmSet(app, "alarm App Speed Up"));
    }

    /** The notification switch removes the service's ongoing notification and brings it back. */
    @Test
    public void notificationSwitchHidesOngoingNotification() {
        Robolectric.buildService(ServiceManager.class).create().startCommand(0, 1);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(manager).getNotification(10001));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchCompat toggle = settings.findViewById(R.id.sw_notificaiton_toggle);

        toggle.performClick();
        assertNull(shadowOf(manager).getNotification(10001));
        toggle.performClick();
        assertNotNull(shadowOf(manager).getNotification(10001));
    }
}
