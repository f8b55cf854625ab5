package com.jallavan.storagecleaner.cachecleaner.widget;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.LayoutAnimationPinRechargerBinding;

/**
 * The battery of the smart charger: its level in percent and the charging state, with the
 * charging animation while plugged in and the done animation once full.
 */
public class PinChargerView extends FrameLayout {
    private final LayoutAnimationPinRechargerBinding binding;

    public PinChargerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutAnimationPinRechargerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows the level and state of an ACTION_BATTERY_CHANGED intent. */
    public void update(Intent battery) {
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / Math.max(scale, 1);
        boolean charging = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        boolean full = charging && level >= 100;
        String state = full ? getContext().getString(R.string.charging_finished)
                : getContext().getString(R.string.plug_state, getContext().getString(charging ? R.string.on : R.string.off));
        binding.tvContent.setText(level + "%\n" + state);
        binding.llAnmationStart1.setVisibility(charging && !full ? View.VISIBLE : View.GONE);
        binding.llAnmationStart2.setVisibility(charging && !full ? View.VISIBLE : View.GONE);
        binding.llAnmationDone.setVisibility(full ? View.VISIBLE : View.GONE);
    }
}
