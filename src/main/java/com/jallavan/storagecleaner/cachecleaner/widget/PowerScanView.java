package com.jallavan.storagecleaner.cachecleaner.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jallavan.storagecleaner.cachecleaner.databinding.LayoutAnmationPowerBinding;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;

import java.util.List;

import unnamed.TaggedRunnable;

/**
 * The power-saving animation: the icon and name of each app being hibernated in turn, then the
 * done text, then the listener runs.
 */
public class PowerScanView extends FrameLayout {
    private static final long STEP_DELAY = 600L;
    private static final long DONE_DELAY = 1000L;

    private final LayoutAnmationPowerBinding binding;
    private List<TaskInfo> apps;
    private Runnable onDone;
    private int index;

    public PowerScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutAnmationPowerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void startAnimation(List<TaskInfo> apps, Runnable onDone) {
        this.apps = apps;
        this.onDone = onDone;
        index = 0;
        binding.layoutAnimContainer.setVisibility(VISIBLE);
        binding.tvContentDone.setVisibility(GONE);
        postDelayed(new TaggedRunnable(this, 0), STEP_DELAY);
    }

    /** Shows the next app; after the last one, the done text. */
    public void onDelayedTask() {
        if (index < apps.size()) {
            PackageManager packageManager = getContext().getPackageManager();
            TaskInfo task = apps.get(index++);
            binding.imIconApp.setImageDrawable(task.getAppinfo().loadIcon(packageManager));
            binding.tvContent.setText(task.getAppinfo().loadLabel(packageManager));
            postDelayed(new TaggedRunnable(this, 0), STEP_DELAY);
            return;
        }
        binding.layoutAnimContainer.setVisibility(GONE);
        binding.tvContentDone.setVisibility(VISIBLE);
        postDelayed(onDone, DONE_DELAY);
    }
}
