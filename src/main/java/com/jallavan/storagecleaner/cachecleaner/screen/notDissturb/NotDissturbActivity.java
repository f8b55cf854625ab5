package com.jallavan.storagecleaner.cachecleaner.screen.notDissturb;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivityNotDissturbBinding;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.PreferenceUtils;
import com.jallavan.storagecleaner.cachecleaner.utils.SystemUtil;

import java.util.Locale;

import unnamed.ClickDispatcher;

/**
 * Do-not-disturb: the switch and the quiet hours (start and stop) during which no reminder is
 * shown (SystemUtil.checkDNDDoing).
 */
public class NotDissturbActivity extends BaseActivity {
    private ActivityNotDissturbBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotDissturbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.do_not_distub);
        binding.swDND.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.DND_ENABLE, false));
        binding.swDND.setOnCheckedChangeListener((b, checked) -> {
            PreferenceUtils.putBoolean(PreferenceUtils.DND_ENABLE, checked);
            showTimes();
        });
        View[] clickable = {findViewById(R.id.im_back_toolbar), binding.rlDND, binding.rlDNDStart, binding.rlDNDStop};
        for (View view : clickable) {
            view.setOnClickListener(new ClickDispatcher(this, 23));
        }
        showTimes();
    }

    public static void onViewClicked(NotDissturbActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.im_back_toolbar) {
            activity.finish();
        } else if (id == R.id.rlDND) {
            activity.binding.swDND.toggle();
        } else if (id == R.id.rl_DND_start) {
            activity.pickTime(PreferenceUtils.DND_START, SystemUtil.DND_START_DEFAULT);
        } else if (id == R.id.rl_DND_stop) {
            activity.pickTime(PreferenceUtils.DND_STOP, SystemUtil.DND_STOP_DEFAULT);
        }
    }

    /** "HH:mm" of minutes from midnight. */
    public static String formatTime(int minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private void pickTime(String key, int defaultMinutes) {
        int minutes = PreferenceUtils.getInt(key, defaultMinutes);
        new TimePickerDialog(this, (picker, hour, minute) -> {
            PreferenceUtils.putInt(key, hour * 60 + minute);
            showTimes();
        }, minutes / 60, minutes % 60, true).show();
    }

    private void showTimes() {
        boolean enabled = binding.swDND.isChecked();
        binding.tvEnable.setText(enabled ? R.string.on : R.string.off);
        binding.tvDNDStartTime.setText(formatTime(PreferenceUtils.getInt(PreferenceUtils.DND_START, SystemUtil.DND_START_DEFAULT)));
        binding.tvDNDStopTime.setText(formatTime(PreferenceUtils.getInt(PreferenceUtils.DND_STOP, SystemUtil.DND_STOP_DEFAULT)));
        // The hours only matter while the switch is on.
        binding.rlDNDStart.setEnabled(enabled);
        binding.rlDNDStop.setEnabled(enabled);
        binding.rlDNDStart.setAlpha(enabled ? 1f : 0.4f);
        binding.rlDNDStop.setAlpha(enabled ? 1f : 0.4f);
    }
}
