package com.jallavan.storagecleaner.cachecleaner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.LayoutAnmationCpuBinding;

import unnamed.DispatchRunnable2;

/**
 * The CPU-cooler animation: the cooling scan runs for a while, then the done mark shows and the
 * listener runs.
 */
public class CpuScanView extends FrameLayout {
    private static final long SCAN_DURATION = 3000L;
    private static final long DONE_DELAY = 1000L;

    private final LayoutAnmationCpuBinding binding;
    private Runnable onDone;

    public CpuScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutAnmationCpuBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void startAnimation(Runnable onDone) {
        this.onDone = onDone;
        post(new DispatchRunnable2(this, 10));
    }

    public void startScan() {
        binding.llAnmationScan.setVisibility(VISIBLE);
        binding.llAnmationDone.setVisibility(GONE);
        binding.tvContent.setText(R.string.cooling);
        postDelayed(this::showDone, SCAN_DURATION);
    }

    private void showDone() {
        binding.llAnmationScan.setVisibility(GONE);
        binding.llAnmationDone.setVisibility(VISIBLE);
        binding.tvContent.setText(R.string.result_cooler);
        postDelayed(onDone, DONE_DELAY);
    }
}
