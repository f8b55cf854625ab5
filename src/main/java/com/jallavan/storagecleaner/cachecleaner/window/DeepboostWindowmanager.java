package com.jallavan.storagecleaner.cachecleaner.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.LayoutWindowDeepboostBinding;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;

import java.util.List;

import unnamed.DispatchRunnable2;

/**
 * The deep-boost overlay: a full-screen window over other apps (needs the draw-over-apps
 * permission) that shows the hibernation of the apps, then removes itself and runs the listener.
 * Its back arrow ends it at once.
 */
public class DeepboostWindowmanager {
    private final WindowManager windowManager;
    private final LayoutWindowDeepboostBinding binding;
    private Runnable onDone;
    private boolean showing;

    public DeepboostWindowmanager(Context context) {
        Context appContext = context.getApplicationContext();
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        binding = LayoutWindowDeepboostBinding.inflate(LayoutInflater.from(appContext));
        binding.tvToolbar.setText(R.string.deep_boost);
        binding.imBackToolbar.setOnClickListener(v -> dismiss());
    }

    public void show(List<TaskInfo> apps, Runnable onDone) {
        this.onDone = onDone;
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                type, 0, PixelFormat.TRANSLUCENT);
        windowManager.addView(binding.getRoot(), params);
        showing = true;
        binding.powerScanView.startAnimation(apps, new DispatchRunnable2(this, 11));
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        windowManager.removeView(binding.getRoot());
        onDone.run();
    }
}
