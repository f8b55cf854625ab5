package com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivityCleanNotificationGuildBinding;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.guildPermission.GuildPermissionActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickDispatcher;

/**
 * The notification cleaner's guide: notifications swept off a phone's status bar, in a loop, and
 * the button that sends the user to grant notification access. With access granted the cleaner
 * opens instead.
 */
public class NotificationCleanGuildActivity extends BaseActivity {
    private ActivityCleanNotificationGuildBinding binding;
    private View[] items;
    private View[] icons;
    private View[] stars;

    public static boolean isAccessGranted(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCleanNotificationGuildBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutPadding.tvToolbar.setText(R.string.notification_manager);
        binding.layoutPadding.imBackToolbar.setOnClickListener(v -> finish());
        binding.btnOpen.setOnClickListener(new ClickDispatcher(this, 24));
        items = new View[]{binding.ivItem1, binding.ivItem2, binding.ivItem3};
        icons = new View[]{binding.ivIcon1, binding.ivIcon2, binding.ivIcon3};
        stars = new View[]{binding.ivStart00, binding.ivStart01, binding.ivStart02, binding.ivStart10,
                binding.ivStart11, binding.ivStart12, binding.ivStart13};
        sweepItems();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isAccessGranted(this)) {
            startActivity(new Intent(this, NotificationCleanActivity.class));
            finish();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_open) {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            GuildPermissionActivity.openActivityGuildPermission(this, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        }
    }

    /** Shows the notifications, then slides them off one by one. */
    private void sweepItems() {
        List<Animator> steps = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            items[i].setAlpha(1);
            items[i].setTranslationY(0);
            icons[i].setAlpha(1);
            AnimatorSet step = new AnimatorSet();
            step.playTogether(ObjectAnimator.ofFloat(items[i], View.ALPHA, 0),
                    ObjectAnimator.ofFloat(items[i], View.TRANSLATION_Y, -items[i].getHeight()),
                    ObjectAnimator.ofFloat(icons[i], View.ALPHA, 0));
            steps.add(step.setDuration(400));
        }
        for (View star : stars) {
            star.setAlpha(0);
        }
        binding.tvCount.setText(String.valueOf(items.length));
        AnimatorSet sweep = new AnimatorSet();
        sweep.playSequentially(steps);
        sweep.setStartDelay(600);
        sweep.addListener(new ItemsSwept(this));
        sweep.start();
    }

    private AnimatorSet fadeStars(float alpha) {
        AnimatorSet fade = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        for (View star : stars) {
            animators.add(ObjectAnimator.ofFloat(star, View.ALPHA, alpha));
        }
        fade.playTogether(animators);
        return fade;
    }

    /** Runs the next step of the guide's animation loop on the main thread once one ends. */
    abstract static class Step extends AnimatorListenerAdapter {
        final NotificationCleanGuildActivity activity;
        private final int action;

        Step(NotificationCleanGuildActivity activity, int action) {
            this.activity = activity;
            this.action = action;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!activity.isFinishing()) {
                // A pause between the steps, which also keeps the loop off a busy main thread
                // when animations are turned off and end at once.
                activity.binding.getRoot().postDelayed(new CleanActionRunnable(this, action), 300);
            }
        }
    }

    /** The notifications are gone: the count drops to none and the stars shine. */
    static final class ItemsSwept extends Step {
        ItemsSwept(NotificationCleanGuildActivity activity) {
            super(activity, 0);
        }

        static void runAction(ItemsSwept step) {
            step.activity.binding.tvCount.setText("0");
            AnimatorSet fade = step.activity.fadeStars(1);
            fade.addListener(new StarsShown(step.activity));
            fade.start();
        }
    }

    /** The stars have shone: they fade out after a while. */
    static final class StarsShown extends Step {
        StarsShown(NotificationCleanGuildActivity activity) {
            super(activity, 1);
        }

        static void runAction(StarsShown step) {
            AnimatorSet fade = step.activity.fadeStars(0);
            fade.setStartDelay(800);
            fade.addListener(new LoopRestart(step.activity));
            fade.start();
        }
    }

    /** The loop has ended: it starts over. */
    static final class LoopRestart extends Step {
        LoopRestart(NotificationCleanGuildActivity activity) {
            super(activity, 2);
        }

        static void runAction(LoopRestart step) {
            step.activity.sweepItems();
        }
    }
}
