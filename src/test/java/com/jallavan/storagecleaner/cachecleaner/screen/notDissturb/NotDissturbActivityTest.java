package com.jallavan.storagecleaner.cachecleaner.screen.notDissturb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.utils.SystemUtil;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotDissturbActivityTest {

    private static void pick(NotDissturbActivity activity, int row, int hour) {
        activity.findViewById(row).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Quiet hours around now stop reminders; switched off, they are allowed again. */
    @Test
    public void quietHoursAroundNowStopReminders() {
        NotDissturbActivity activity = Robolectric.buildActivity(NotDissturbActivity.class).setup().get();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        activity.findViewById(R.id.rlDND).performClick();
        pick(activity, R.id.rl_DND_start, hour);
        pick(activity, R.id.rl_DND_stop, (hour + 2) % 24);
        assertEquals(String.format("%02d:00", hour), ((TextView) activity.findViewById(R.id.tv_DND_start_time)).getText().toString());
        assertFalse(SystemUtil.checkDNDDoing());

        activity.findViewById(R.id.rlDND).performClick();
        assertTrue(SystemUtil.checkDNDDoing());
    }
}
