package com.jallavan.storagecleaner.cachecleaner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.LayoutAnimationRocketBinding;

import unnamed.TaggedRunnable;

/**
 * The phone-boost animation: the progress counts up to 100 %, the rocket lifts off, then the done
 * mark shows and the listener runs.
 */
public class RocketScanView extends FrameLayout {
    private static final long STEP_DELAY = 30L;
    private static final long LAUNCH_DURATION = 800L;
    private static final long DONE_DELAY = 1000L;

    private final LayoutAnimationRocketBinding binding;
    private Runnable onDone;
    private int progress;

    public RocketScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutAnimationRocketBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void startAnimation(Runnable onDone) {
        this.onDone = onDone;
        progress = 0;
        binding.imRocket.setTranslationY(0f);
        binding.llScaning.setVisibility(VISIBLE);
        binding.llAnmationStart.setVisibility(VISIBLE);
        binding.llAnmationDone.setVisibility(GONE);
        binding.tvContent.setText(R.string.phone_booster);
        postDelayed(new TaggedRunnable(this, 3), STEP_DELAY);
    }

    /** One step of the count; at 100 % the rocket flies off. */
    public void onDelayedTask() {
        progress += 2;
        binding.progress.setProgress(progress);
        binding.present.setText(progress + "%");
        if (progress < 100) {
            postDelayed(new TaggedRunnable(this, 3), STEP_DELAY);
            return;
        }
        binding.llScaning.setVisibility(GONE);
        binding.imRocket.animate().translationY(-getHeight()).setDuration(LAUNCH_DURATION);
        postDelayed(this::showDone, LAUNCH_DURATION);
    }

    private void showDone() {
        binding.llAnmationStart.setVisibility(GONE);
        binding.llAnmationDone.setVisibility(VISIBLE);
        binding.tvContent.setText(R.string.boost_result);
        postDelayed(onDone, DONE_DELAY);
    }
}
