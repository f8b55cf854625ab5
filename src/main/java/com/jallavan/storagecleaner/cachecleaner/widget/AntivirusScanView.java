package com.jallavan.storagecleaner.cachecleaner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.LayoutAnimationAntivirusBinding;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;

/**
 * The antivirus screen's scan animation (layout_animation_antivirus): the app being scanned, the
 * progress, and a mark once a virus or a risky app has been found.
 */
public class AntivirusScanView extends FrameLayout {
    private final LayoutAnimationAntivirusBinding binding;

    public AntivirusScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutAnimationAntivirusBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Starts the animations, with no app scanned yet. */
    public void startScan() {
        binding.progress.setProgress(0);
        binding.tvProgress.setText(getContext().getString(R.string.percent, 0));
        binding.llVirus.setVisibility(GONE);
        binding.llDangerous.setVisibility(GONE);
        binding.avScan.playAnimation();
        binding.avProgress.playAnimation();
    }

    public void setProgress(int percent, TaskInfo taskInfo) {
        binding.progress.setProgress(percent);
        binding.tvProgress.setText(getContext().getString(R.string.percent, percent));
        binding.tvAppname.setText(taskInfo.getTitle());
        if (taskInfo.getVirusName() != null) {
            binding.llVirus.setVisibility(VISIBLE);
        } else if (!taskInfo.getLstPermission().isEmpty()) {
            binding.llDangerous.setVisibility(VISIBLE);
        }
    }

    public void stopScan() {
        binding.avScan.cancelAnimation();
        binding.avProgress.cancelAnimation();
        setVisibility(GONE);
    }
}
