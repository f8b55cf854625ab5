package unnamed;

import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.ScanAppUninstallActivity;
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
        // throws ClassCastException; other types do nothing.
        switch (type) {
            case 0: ((PowerScanView) target).onDelayedTask(); break;
            case 3: ((RocketScanView) target).onDelayedTask(); break;
            case 4: ((ScanAppUninstallActivity) target).onDelayedTask(); break;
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
        }
    }
}
