package com.jallavan.storagecleaner.cachecleaner.data;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.BatteryManager;

/**
 * Reads the battery off the main thread: "level" gives the charge in percent, "temperature" the
 * temperature in degrees Celsius. The value goes to the listener on the main thread.
 */
public class TaskBattery extends AsyncTask<Void, Void, Integer> {
    private final Context context;
    private final String type;
    private final OnTaskBatteryListener listener;

    public interface OnTaskBatteryListener {
        void OnResult(int value);
    }

    public TaskBattery(Context context, String type, OnTaskBatteryListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        boolean temperature = "temperature".equals(type);
        if (battery == null) {
            // No reading: a value that raises no reminder.
            return temperature ? 0 : 100;
        }
        if (temperature) {
            // Reported in tenths of a degree.
            return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return scale > 0 ? level * 100 / scale : level;
    }

    @Override
    protected void onPostExecute(Integer value) {
        if (listener != null) {
            listener.OnResult(value);
        }
    }
}
