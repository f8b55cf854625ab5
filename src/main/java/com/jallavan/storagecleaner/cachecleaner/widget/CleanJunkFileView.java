package com.jallavan.storagecleaner.cachecleaner.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.jallavan.storagecleaner.cachecleaner.databinding.LayoutAnimationJunkCleanBinding;

import java.util.List;

/**
 * The clean animation: the icons of the first eight cleaned items each spin and shrink away in
 * turn in the middle of the screen, then the finish callback runs.
 */
public class CleanJunkFileView extends RelativeLayout {
    private static final int STEP_DURATION = 300;
    private static final int MAX_ICONS = 8;

    private final LayoutAnimationJunkCleanBinding binding;

    public CleanJunkFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutAnimationJunkCleanBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows this view and plays the icons one after the other, then runs onFinish. */
    public void startAnimationClean(List<Drawable> icons, Runnable onFinish) {
        setVisibility(VISIBLE);
        binding.avCleanFile.playAnimation();
        animateIcon(icons, 0, onFinish);
    }

    private void animateIcon(List<Drawable> icons, int index, Runnable onFinish) {
        if (index >= Math.min(icons.size(), MAX_ICONS)) {
            binding.avCleanFile.cancelAnimation();
            onFinish.run();
            return;
        }
        binding.imIconApp.setImageDrawable(icons.get(index));
        binding.imIconApp.setScaleX(1f);
        binding.imIconApp.setScaleY(1f);
        binding.imIconApp.setRotation(0f);
        binding.imIconApp.animate().scaleX(0f).scaleY(0f).rotation(360f).setDuration(STEP_DURATION)
                .withEndAction(() -> animateIcon(icons, index + 1, onFinish));
    }
}
