package com.jallavan.storagecleaner.cachecleaner.bettary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {

    @Test
    public void showsTheBatteryAndFollowsItsChanges() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(42, BatteryManager.BATTERY_HEALTH_GOOD, 315));
        ActivityController<com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity> main =
                Robolectric.buildActivity(com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity.class).setup();
        main.get().openScreenFunction(Config.FUNCTION.BATTERY_INFO);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop().destroy();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42%", text(activity, R.id.tvBatteryLevel));
        assertEquals("Good", text(activity, R.id.tvBatteryHealth));
        assertEquals("31°C", text(activity, R.id.tvTemperatureValue));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        activity.sendBroadcast(battery(80, BatteryManager.BATTERY_HEALTH_OVERHEAT, 452));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("80%", text(activity, R.id.tvBatteryLevel));
        assertEquals("Overheating", text(activity, R.id.tvBatteryHealth));
        assertEquals("45°C", text(activity, R.id.tvTemperatureValue));
        // the 30-second refresh (due 30 s after the start) averages the one change over those 30 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("40m remaining", text(activity, R.id.tvEstimatedTime));
    }

    private static Intent battery(int level, int health, int temperature) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
