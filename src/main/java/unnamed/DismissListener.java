package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.security.applock.service.AntiTheftService;
import com.security.applock.widget.PatternLockLayout;
import com.security.applock.widget.PatternLockView;
import com.security.applock.widget.PinCodeLayout;

/**
 * The lock overlay of the service: shows the pattern or PIN layout over a locked app and takes
 * it away on the right code, when the user leaves the app, or on home and recents. Wrong codes
 * count towards an intruder selfie. It also registers the receiver of newly installed apps.
 */
public final class DismissListener implements PatternLockListener {
    public final AntiTheftService service;
    public final Context context;
    public BroadcastReceiver receiver;
    public boolean registered;
    public View overlay;
    public String packageName;
    public int wrongCount;
    public FingerprintHelper fingerprintHelper;

    public DismissListener(AntiTheftService service) {
        this.service = service;
        this.context = service;
        receiver = new PackageAddedReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
        registered = true;
    }

    /** Covers the app with the lock of the code kind in use (pattern while no PIN is set). */
    public void show(String packageName) {
        dismiss("", false);
        this.packageName = packageName;
        wrongCount = 0;
        if (AppLockUtils.isLockNotSet()) {
            PatternLockLayout layout = new PatternLockLayout(context);
            layout.setInforApplication(packageName);
            layout.setListener(this);
            if (AppLockUtils.prefs.getBoolean("hide pattern ", false)) {
                hidePattern(layout.binding.patternCodeDefault);
                hidePattern(layout.binding.patternCodeWhite);
            }
            overlay = layout;
        } else {
            PinCodeLayout layout = new PinCodeLayout(context);
            layout.setInforApplication(packageName);
            layout.setListener(this);
            overlay = layout;
        }
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, type, 0, PixelFormat.OPAQUE);
        windowManager().addView(overlay, params);
        if (AppLockUtils.prefs.getBoolean("fingerprint unlock", false)) {
            fingerprintHelper = new FingerprintHelper(context, new FingerprintCallback(this, 12));
            fingerprintHelper.startListening();
        }
    }

    /** Drawn nodes and lines stay invisible ("hide pattern"). */
    public void hidePattern(PatternLockView view) {
        view.normalStateImage = null;
        view.selectedStateImage = null;
        view.errorStateImage = null;
        view.normalStateColor = 0;
        view.selectedStateColor = 0;
        view.errorStateColor = 0;
    }

    /** Takes the overlay away (unlocked tells whether the right code was entered). */
    public void dismiss(String packageName, boolean unlocked) {
        if (fingerprintHelper != null && fingerprintHelper.cancelTask != null) {
            fingerprintHelper.cancelTask.cancel();
        }
        fingerprintHelper = null;
        if (overlay != null) {
            windowManager().removeView(overlay);
            overlay = null;
        }
    }

    public WindowManager windowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void onLockResult(int state, String message) {
        if (state == 0) {
            service.lockTimerTask.onUnlocked(packageName);
            dismiss(packageName, true);
        } else if (state == 1) {
            dismiss(packageName, false);
        } else if (AppLockUtils.prefs.getBoolean("intruder selfie ", false)
                && ++wrongCount >= AppLockUtils.prefs.getInt("intruder selfie entries", 3)) {
            wrongCount = 0;
            CameraController camera = new CameraController(null, context);
            new Thread(() -> camera.capture(context, message)).start();
        }
    }
}
