package com.jallavan.storagecleaner.cachecleaner.screen.smartCharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.service.ServiceManager;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;

@RunWith(RobolectricTestRunner.class)
public class SmartChargerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void battery(int level, int plugged) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private ActivityController<SmartChargerActivity> openFromMain() {
        Intent open = new Intent(app, MainActivity.class).putExtra("data open function", Config.FUNCTION.SMART_CHARGE.id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SmartChargerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SmartChargerActivity.class, intent).setup();
    }

    /** SMART_CHARGE shows the battery level and state, and follows each battery broadcast. */
    @Test
    public void showsBatteryAndFollowsBroadcasts() {
        battery(40, BatteryManager.BATTERY_PLUGGED_AC);
        SmartChargerActivity activity = openFromMain().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView content = activity.findViewById(R.id.tv_content);
        assertEquals("40%\nCharger: On", content.getText().toString());

        battery(41, 0);
        assertEquals("41%\nCharger: Off", content.getText().toString());
    }

    /** The switches keep their settings when the screen opens again. */
    @Test
    public void switchesPersist() {
        ActivityController<SmartChargerActivity> controller = openFromMain();
        controller.get().findViewById(R.id.tv_turn_on).performClick();
        ((SwitchCompat) controller.get().findViewById(R.id.sw_wifi)).performClick();
        ((SwitchCompat) controller.get().findViewById(R.id.sw_charging_finish)).performClick();
        controller.pause().stop().destroy();

        SmartChargerActivity again = Robolectric.buildActivity(SmartChargerActivity.class).setup().get();
        assertTrue(((SwitchCompat) again.findViewById(R.id.sw_onoff)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.sw_wifi)).isChecked());
        assertTrue(!((SwitchCompat) again.findViewById(R.id.sw_charging_finish)).isChecked());
    }

    /**
     * Plugging in: nothing with the feature off; with it on the switched-on cuts, the charging
     * screen, the full notice; unplugging gives the brightness back.
     */
    @Test
    public void chargingShowsChargingScreenAndFullNotice() {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        bluetooth.enable();
        ContentResolver.setMasterSyncAutomatically(true);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 200);
        SmartChargerActivity activity = openFromMain().get();
        activity.findViewById(R.id.sw_bluetooth).performClick();
        activity.findViewById(R.id.sw_brightness).performClick();
        Robolectric.buildService(ServiceManager.class).create();
        for (boolean on : new boolean[] {false, true}) {
            if (on) {
                activity.findViewById(R.id.tv_turn_on).performClick();
            }
            app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(wifi.isWifiEnabled());
            assertTrue(ContentResolver.getMasterSyncAutomatically());
            assertEquals(!on, bluetooth.isEnabled());
            assertEquals(on ? 100 : 200, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        }
        Intent charging = shadowOf(app).getNextStartedActivity();
        assertEquals(SmartChargerBoostActivity.class.getName(), charging.getComponent().getClassName());

        battery(100, BatteryManager.BATTERY_PLUGGED_USB);
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10008));

        battery(100, 0);
        assertEquals(200, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    /** A device without Bluetooth still gets the charging screen with the Bluetooth switch on. */
    @Test
    public void chargingWithoutBluetoothStillShowsChargingScreen() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        SmartChargerActivity activity = openFromMain().get();
        activity.findViewById(R.id.sw_bluetooth).performClick();
        activity.findViewById(R.id.tv_turn_on).performClick();
        Robolectric.buildService(ServiceManager.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent charging = shadowOf(app).getNextStartedActivity();
        assertEquals(SmartChargerBoostActivity.class.getName(), charging.getComponent().getClassName());
    }
}
