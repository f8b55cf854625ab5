/*
 * Shows live battery readings. A receiver for the battery-changed broadcast passes each intent to
 * updateBatteryInfo, which fills the level, status, health, voltage, temperature and plug views
 * and records level changes. A Handler runnable, started in onCreate and re-posted every 30
 * seconds, recomputes the remaining-time, current, cycle and power-source texts from the counters
 * that trackBatteryChanges keeps. appStartTime, previousBatteryLevel, batteryChangeCount and
 * lastBatteryChangeTime are the state both paths share. onPause stops the runnable chain, onResume
 * restarts it, and onDestroy unregisters the receiver and removes pending callbacks.
 */
package com.jallavan.storagecleaner.cachecleaner.bettary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.BactivityMainBinding;

import java.text.DecimalFormat;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    private BactivityMainBinding binding;
    private DecimalFormat decimalFormat;
    private long appStartTime;
    private static final String TAG = "MainActivity";
    /**
     * A value of -1 means no level has been seen yet, so trackBatteryChanges does not count the
     * first reading as a change.
     */
    private int previousBatteryLevel = -1;
    /**
     * Holds the elapsedRealtime of the latest level change; it stays 0 until one happens, and
     * updateEstimatedTime treats 0 as no data.
     */
    private long lastBatteryChangeTime = 0;
    /**
     * Counts level changes since launch and drives the current, cycle and remaining-time
     * estimates.
     */
    private int batteryChangeCount = 0;
    private Handler updateHandler;
    private Runnable updateRunnable;

    /**
     * Receives each battery-changed broadcast, including the sticky one delivered on registration,
     * and forwards it to updateBatteryInfo on the main thread.
     */
    private final BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                MainActivity.handleBatteryInfo(MainActivity.this, intent);
            }
        }
    };

    /**
     * Once more than one minute has passed since launch, the result is 50 mA per counted change,
     * clamped to 50..500: 4 changes give 200 and 12 give 500. Before that, or with no changes, it
     * returns 150.
     */
    private int calculateEstimatedCurrent() {
        if (batteryChangeCount > 0 && lastBatteryChangeTime > 0) {
            long chargingDuration = SystemClock.elapsedRealtime() - this.appStartTime;
            if (chargingDuration > 60000) { // After 1 minute
                return Math.min(500, Math.max(50, batteryChangeCount * 50));
            }
        }
        return 150; // Default estimate
    }

    /**
     * Returns the third entry, 4000 mAh, whatever the device.
     */
    private String estimateBatteryCapacity() {
        String[] commonCapacities = {"3000 mAh", "3500 mAh", "4000 mAh", "4500 mAh", "5000 mAh"};
        return commonCapacities[2];
    }

    /**
     * 50 changes give 250, and anything up to 20 changes gives the floor of 100.
     */
    private int estimateChargeCycles() {
        return Math.max(100, this.batteryChangeCount * 5);
    }

    /**
     * Truncates to whole minutes and drops the seconds: 3,725,000 ms gives 1h 2m, and 59,999 ms
     * gives 0m.
     */
    private String formatTime(long milliseconds) {
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%dh %dm", hours, minutes);
        }

        return String.format(Locale.getDefault(), "%dm", minutes);
    }

    /**
     * Codes not listed here, including the -1 default from updateBatteryInfo, show Unknown.
     */
    private String getBatteryHealthText(int health) {
        int health1 = health;
        switch (health1) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "Cold";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "Failed";
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Overheating";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "Over Voltage";
            default:
                return "Unknown";
        }
    }

    private String getBatteryStatusText(int status) {
        int status1 = status;
        switch (status1) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "Discharging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "Full";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "Not Charging";
            default:
                return "Unknown";
        }
    }

    /**
     * A value of 0 in EXTRA_PLUGGED means no power source, while the -1 default for a missing
     * extra falls through to Unknown.
     */
    private String getChargingStateText(int plugType) {
        int plugType1 = plugType;
        switch (plugType1) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "AC Adapter";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "Wireless";
            case 0:
                return "Unplugged";
            default:
                return "Unknown";
        }
    }

    /**
     * Reads every extra with a default for a missing one, then pushes the values into the views.
     */
    private void updateBatteryInfo(Intent intent) {
        try {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Rescales to a percentage with integer division, so level 45 on scale 50 gives 90. A
            // scale of 0 throws here, and the catch below drops the whole update.
            int percentage = (level * 100) / scale;
            int plugType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);

            updateBatteryDisplay(percentage, status, health);
            updateBatteryDetails(voltage, temperature, technology, plugType);
            updateQuickStats(voltage, temperature);
            // Only records the change; the estimate views that use it are refreshed by the
            // periodic runnable, not by this call.
            trackBatteryChanges(percentage);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // This registration is undone in onDestroy.
        registerReceiver(batteryInfoReceiver, filter);
    }

    /**
     * Posts a runnable that reschedules itself: it runs once at once, then every 30 seconds on the
     * same handler. updateHandler must exist before this call, as onCreate ensures.
     */
    private void startPeriodicUpdates() {
        Handler handler1 = updateHandler;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                MainActivity.refreshEstimatedTime(MainActivity.this);
                MainActivity.refreshAdvancedMetrics(MainActivity.this);
                MainActivity.getUpdateHandler(MainActivity.this).postDelayed(this, 30000);
            }
        };
        // Kept so the lifecycle methods can remove and re-post this exact instance.
        updateRunnable = runnable;
        handler1.post(runnable);
    }

    private void trackBatteryChanges(int currentLevel) {
        int i = currentLevel;
        // Counts a change only when a real previous reading exists and the percentage moved, up or
        // down; repeated broadcasts at the same level are ignored.
        if (previousBatteryLevel != -1 && previousBatteryLevel != i) {
            batteryChangeCount++;
            lastBatteryChangeTime = SystemClock.elapsedRealtime();
        }
        previousBatteryLevel = i;
    }

    private void updateAdvancedMetrics() {
        int currentUsage = calculateEstimatedCurrent();
        binding.tvCurrentUsage.setText(currentUsage + " mA");

        int cycles = estimateChargeCycles();
        binding.tvChargeCycles.setText("~" + cycles);

        // A stored level above 0 shows Battery; before the first reading (-1) or at 0 it shows
        // Unknown.
        String powerSource = previousBatteryLevel > 0 ? "Battery" : "Unknown";
        binding.tvPowerSource.setText(powerSource);
    }

    private void updateBatteryColor(int level) {
        int i = level;
        // Above 60 is green, 21 to 60 is yellow, and 20 or below is red.
        int color = i > 60 ? ContextCompat.getColor(this, R.color.green_healthy) : i > 20 ? ContextCompat.getColor(this, R.color.yellow_warning) : ContextCompat.getColor(this, R.color.red_critical);
        binding.batteryProgress.setColor(color);
    }

    private void updateBatteryDetails(int voltage, int temperature, String technology, int plugType) {
        // The voltage extra is in millivolts, so 4123 becomes 4.12 V with the #.## format.
        binding.tvVoltageValue.setText(decimalFormat.format(voltage / 1000.0d) + " V");
        // The extra is in tenths of a degree, and integer division drops the fraction, so 315
        // shows 31°C.
        binding.tvTemperatureValue.setText((temperature / 10) + "°C");
        binding.tvTechnologyValue.setText(technology != null ? technology : "Unknown");

        String chargingState = getChargingStateText(plugType);
        binding.tvPlugInValue.setText(chargingState);

        String capacity = estimateBatteryCapacity();
        binding.tvCapacityValue.setText(capacity);
    }

    private void updateBatteryDisplay(int level, int status, int health) {
        binding.tvBatteryLevel.setText(level + "%");
        binding.batteryProgress.setProgress(level);
        updateBatteryColor(level);

        String statusText = getBatteryStatusText(status);
        binding.tvBatteryStatus.setText(statusText);

        String healthText = getBatteryHealthText(health);
        binding.tvBatteryHealth.setText(healthText);
        updateHealthColor(health);
    }

    private void updateEstimatedTime() {
        // An estimate needs both a positive stored level and at least one recorded change.
        if (previousBatteryLevel <= 0 || lastBatteryChangeTime <= 0) {
            binding.tvEstimatedTime.setText("Monitoring...");
            return;
        }

        long monitoredTime = SystemClock.elapsedRealtime() - appStartTime;
        if (monitoredTime > 0 && batteryChangeCount > 0) {
            // Average time per change multiplied by the current level: 120,000 ms since the
            // start, 2 changes and 50% give 3,000,000 ms, shown as "50m remaining".
            long totalEstimatedTime = (monitoredTime / batteryChangeCount) * previousBatteryLevel;
            String formattedTime = formatTime(totalEstimatedTime);
            binding.tvEstimatedTime.setText(formattedTime + " remaining");
        } else {
            binding.tvEstimatedTime.setText("Calculating...");
        }
    }

    private void updateHealthColor(int health) {
        getBatteryHealthText(health);
        // Good is green, overheat or over-voltage is red, and every other code is yellow.
        int color = health == BatteryManager.BATTERY_HEALTH_GOOD ? ContextCompat.getColor(this, R.color.green_healthy) :
                (health == BatteryManager.BATTERY_HEALTH_OVERHEAT || health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) ?
                        ContextCompat.getColor(this, R.color.red_critical) : ContextCompat.getColor(this, R.color.yellow_warning);
        binding.tvBatteryHealth.setTextColor(color);
    }

    private void updateQuickStats(int voltage, int temperature) {
        // Uses the same conversions as updateBatteryDetails, for the compact quick-stats views.
        int temp = temperature / 10;
        binding.tvVoltageQuick.setText(decimalFormat.format(voltage / 1000.0d) + "V");
        binding.tvTemperatureQuick.setText(temp + "°C");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BactivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Reference point for the monitored time and the one-minute check in
        // calculateEstimatedCurrent.
        appStartTime = SystemClock.elapsedRealtime();
        decimalFormat = new DecimalFormat("#.##");
        // Created on the main thread, so the periodic runnable runs there and can update views.
        updateHandler = new Handler();
        // Registration comes after the binding and decimalFormat exist, because the receiver's
        // updates use both.
        registerReceiver();
        startPeriodicUpdates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered, and that exception is
        // swallowed here.
        try {
            unregisterReceiver(batteryInfoReceiver);
        } catch (Exception e) {
            e.getMessage();
        }
        // Removing the callbacks stops the 30-second chain from touching views after destruction.
        if (updateHandler != null && updateRunnable != null) {
            updateHandler.removeCallbacks(updateRunnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the chain while the activity is not in the foreground; onResume re-posts it.
        if (updateHandler != null && updateRunnable != null) {
            updateHandler.removeCallbacks(updateRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (updateHandler != null && updateRunnable != null) {
            // onCreate already posted the first run; one chain runs at a time.
            updateHandler.removeCallbacks(updateRunnable);
            updateHandler.post(updateRunnable);
        }
    }

    /**
     * These static bridges let the anonymous receiver and runnable reach the instance's private
     * methods.
     */
    public static void refreshEstimatedTime(MainActivity activity) {
        activity.updateEstimatedTime();
    }

    public static void refreshAdvancedMetrics(MainActivity activity) {
        activity.updateAdvancedMetrics();
    }

    public static void handleBatteryInfo(MainActivity activity, Intent intent) {
        activity.updateBatteryInfo(intent);
    }

    public static Handler getUpdateHandler(MainActivity activity) {
        return activity.updateHandler;
    }
}
