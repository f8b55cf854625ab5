package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.ScanAppUninstallActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.splash.SplashActivity;
import com.jallavan.storagecleaner.cachecleaner.widget.PowerScanView;
import com.jallavan.storagecleaner.cachecleaner.widget.RocketScanView;
import com.security.applock.ui.setting.SetttingFragment;

// Runnable that picks the action to run on the captured target by its type tag
public final class TaggedRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaggedRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // The type picks both the action and the cast of target. A target of the wrong class
        // throws ClassCastException, and any type outside 0 to 7 falls through to the
        // TextInputLayout case.
        switch (type) {
            case 0: ((PowerScanView) target).onDelayedTask(); break;
            case 1: ProcessLifecycleOwner.a((ProcessLifecycleOwner) target); break;
            case 2: ((RadialLayoutView) target).applyRadialLayout(); break;
            case 3: ((RocketScanView) target).onDelayedTask(); break;
            case 4: ScanAppUninstallActivity.onDelayedTask((ScanAppUninstallActivity) target); break;
            case 5: {
                SetttingFragment fragment = (SetttingFragment) target;
                // These keys must match the stored keys exactly, including the trailing spaces in
                // "hide pattern " and "intruder selfie ". A missing key reads as false.
                boolean hideSettings = AppLockUtils.prefs.getBoolean("hide pattern ", false);
                fragment.binding.funcHidePattern.setSwChecked(hideSettings);

                boolean hideNew = AppLockUtils.prefs.getBoolean("setting value new app lock", false);
                fragment.binding.funcLockNewApp.setSwChecked(hideNew);

                boolean fingerprintSetting = AppLockUtils.prefs.getBoolean("fingerprint unlock", false);
                fragment.binding.funcFingerprint.setSwChecked(fingerprintSetting);

                boolean intruderSelfieSetting = AppLockUtils.prefs.getBoolean("intruder selfie ", false);
                fragment.binding.funcIntruderSelfie.setSwChecked(intruderSelfieSetting);
                break;
            }
            case 6: {
                SheetStateUpdater behavior = (SheetStateUpdater) target;
                // The flag is cleared before the settle check, so updateState can post a new
                // update from inside this run.
                behavior.updatePosted = false;
                SideSheetBehavior sideSheet = (SideSheetBehavior) behavior.behavior;
                SheetDragHelper viewDragHelper = sideSheet.m;
                // While the drag helper is still settling, the pending state is reapplied. When it
                // has stopped, x is called only if sideSheet.l equals 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    behavior.updateState(behavior.pendingState);
                } else if (sideSheet.l == 2) {
                    sideSheet.x(behavior.pendingState);
                }
                break;
            }
            case 7: SplashActivity.onDelayedTask((SplashActivity) target); break;
            // Every type not listed above lands here, not just 8.
            default: ((TextInputLayout) target).h.requestLayout(); break;
        }
    }
}
