package com.jallavan.storagecleaner.cachecleaner.screen.smartCharger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.databinding.ActivitySmartChargerBoostBinding;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;

/**
 * The smart charger's charging screen, opened when the charger is plugged in with the feature on:
 * the battery while it charges; it closes when the charger is pulled out.
 */
public class SmartChargerBoostActivity extends BaseActivity {
    private ActivitySmartChargerBoostBinding binding;

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == 0) {
                finish();
            } else {
                binding.pinChargerView.update(intent);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmartChargerBoostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setOnClickListener(v -> finish());
        Intent battery = registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            binding.pinChargerView.update(battery);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }
}
