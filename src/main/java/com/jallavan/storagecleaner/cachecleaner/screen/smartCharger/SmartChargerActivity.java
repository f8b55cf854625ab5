package com.jallavan.storagecleaner.cachecleaner.screen.smartCharger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivitySmartChargerBinding;
import com.jallavan.storagecleaner.cachecleaner.databinding.LayoutContentSmartChargerBinding;
import com.jallavan.storagecleaner.cachecleaner.databinding.LayoutToolbarChargeBinding;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.PreferenceUtils;
import com.jallavan.storagecleaner.cachecleaner.widget.PinChargerView;

import unnamed.SmartChargerSwitchListener;
import unnamed.ClickDispatcher;
import unnamed.SmartChargerSwitchListener2;
import unnamed.SmartChargerTask;

/**
 * Smart charger: the battery level and charging state (refreshed every minute and after each
 * battery broadcast), the feature switch and what it does while charging (wifi, bluetooth,
 * brightness, sync, the battery-full notice). While the feature is off an intro offers to turn
 * it on.
 */
public class SmartChargerActivity extends BaseActivity {
    private static final long SCHEDULE_MS = 60000L;
    private static final long DELAY_MS = 500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SmartChargerTask scheduledUpdate = new SmartChargerTask(this, 0);
    private final SmartChargerTask delayedUpdate = new SmartChargerTask(this, 1);
    private ActivitySmartChargerBinding binding;
    private LayoutContentSmartChargerBinding content;
    private PinChargerView pinChargerView;

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A burst of broadcasts gives one update.
            handler.removeCallbacks(delayedUpdate);
            handler.postDelayed(delayedUpdate, DELAY_MS);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmartChargerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        LayoutToolbarChargeBinding toolbar = LayoutToolbarChargeBinding.bind(findViewById(R.id.ll_toolbar));
        toolbar.tvToolbar.setText(R.string.smart_charge);
        toolbar.imBackToolbar.setOnClickListener(new ClickDispatcher(this, 4));
        content = LayoutContentSmartChargerBinding.bind(binding.llContent.getChildAt(0));
        pinChargerView = findViewById(R.id.pinChargerView);

        content.swOnoff.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.SMART_CHARGER, false));
        content.swWifi.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.SMART_CHARGER_WIFI, false));
        content.swBluetooth.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.SMART_CHARGER_BLUETOOTH, false));
        content.swBrightness.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.SMART_CHARGER_BRIGHTNESS, false));
        content.swSynchronized.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.SMART_CHARGER_SYNC, false));
        content.swChargingFinish.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.SMART_CHARGER_FULL, true));
        content.swOnoff.setOnCheckedChangeListener(new SmartChargerSwitchListener2(this, 0));
        content.swWifi.setOnCheckedChangeListener(new SmartChargerSwitchListener2(this, 1));
        content.swBluetooth.setOnCheckedChangeListener(new SmartChargerSwitchListener2(this, 2));
        content.swBrightness.setOnCheckedChangeListener(new SmartChargerSwitchListener2(this, 3));
        content.swSynchronized.setOnCheckedChangeListener(new SmartChargerSwitchListener2(this, 4));
        content.swChargingFinish.setOnCheckedChangeListener(new SmartChargerSwitchListener());

        binding.llSplashCharger.tvTurnOn.setOnClickListener(v -> content.swOnoff.setChecked(true));
        binding.llSplashCharger.icClose.setOnClickListener(v -> finish());
        showState();
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        handler.post(scheduledUpdate);
    }

    public static void runScheduledUpdate(SmartChargerActivity activity) {
        activity.updateBattery();
        activity.handler.postDelayed(activity.scheduledUpdate, SCHEDULE_MS);
    }

    public static void runDelayedUpdate(SmartChargerActivity activity) {
        activity.updateBattery();
    }

    /** The feature switch. */
    public static void onFirstSwitchChanged(SmartChargerActivity activity, CompoundButton button, boolean checked) {
        PreferenceUtils.putBoolean(PreferenceUtils.SMART_CHARGER, checked);
        activity.showState();
    }

    public static void onSecondSwitchChanged(SmartChargerActivity activity, CompoundButton button, boolean checked) {
        PreferenceUtils.putBoolean(PreferenceUtils.SMART_CHARGER_WIFI, checked);
        activity.showState();
    }

    public static void onThirdSwitchChanged(SmartChargerActivity activity, CompoundButton button, boolean checked) {
        PreferenceUtils.putBoolean(PreferenceUtils.SMART_CHARGER_BLUETOOTH, checked);
        activity.showState();
    }

    public static void onFourthSwitchChanged(SmartChargerActivity activity, CompoundButton button, boolean checked) {
        PreferenceUtils.putBoolean(PreferenceUtils.SMART_CHARGER_BRIGHTNESS, checked);
        activity.showState();
    }

    public static void onFifthSwitchChanged(SmartChargerActivity activity, CompoundButton button, boolean checked) {
        PreferenceUtils.putBoolean(PreferenceUtils.SMART_CHARGER_SYNC, checked);
        activity.showState();
    }

    /** The battery-full notice. */
    public static void onChargerSwitchChanged(CompoundButton button, boolean checked) {
        PreferenceUtils.putBoolean(PreferenceUtils.SMART_CHARGER_FULL, checked);
    }

    private void updateBattery() {
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            pinChargerView.update(battery);
        }
    }

    /** The intro while the feature is off; each option's status. */
    private void showState() {
        boolean on = content.swOnoff.isChecked();
        binding.llSplashCharger.getRoot().setVisibility(on ? View.GONE : View.VISIBLE);
        content.llSettingCharger.setAlpha(on ? 1f : 0.4f);
        showStatus(content.tvStatusWifi, content.swWifi);
        showStatus(content.tvStatusBluetooth, content.swBluetooth);
        showStatus(content.tvStatusBrightness, content.swBrightness);
        showStatus(content.tvStatusSync, content.swSynchronized);
    }

    private static void showStatus(TextView status, CompoundButton button) {
        status.setText(button.isChecked() ? R.string.on : R.string.off);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }
}
