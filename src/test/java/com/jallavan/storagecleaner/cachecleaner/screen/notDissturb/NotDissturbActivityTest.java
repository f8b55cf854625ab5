package com.jallavan.storagecleaner.cachecleaner.screen.notDissturb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.service.ServiceManager;
import com.jallavan.storagecleaner.cachecleaner.utils.SystemUtil;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotDissturbActivityTest {

    private static void pick(NotDissturbActivity activity, int row, int hour) {
        activity.findViewById(row).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Quiet hours around now stop the junk reminder; switched off, reminders are allowed again. */
    @Test
    public void quietHoursAroundNowStopReminders() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Robolectric.buildService(ServiceManager.class).create();
        NotDissturbActivity activity = Robolectric.buildActivity(NotDissturbActivity.class).setup().get();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        activity.findViewById(R.id.rlDND).performClick();
        pick(activity, R.id.rl_DND_start, hour);
        pick(activity, R.id.rl_DND_stop, (hour + 2) % 24);
        assertEquals(String.format("%02d:00", hour), ((TextView) activity.findViewById(R.id.tv_DND_start_time)).getText().toString());
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm junk = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getBooleanExtra("alarm junk file", false)) {
                junk = alarm;
            }
        }
        alarms.fireAlarm(junk);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(10007));

        activity.findViewById(R.id.rlDND).performClick();
        assertTrue(SystemUtil.checkDNDDoing());
    }
}
