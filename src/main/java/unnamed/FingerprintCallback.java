package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.security.applock.ui.password.PatternCodeFragment;
import com.security.applock.ui.password.PinCodeFragment;

/**
 * A recognised finger unlocks like the right code: kind 10 on the pattern screen, 11 on the PIN
 * screen, 12 on the lock overlay.
 */
public final class FingerprintCallback extends FingerprintManagerCompat.AuthenticationCallback {
    public final Object fragment;
    public final int kind;

    public FingerprintCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        if (kind == 10) {
            ((PatternCodeFragment) fragment).finishWithSuccess();
        } else if (kind == 12) {
            ((DismissListener) fragment).onLockResult(0, "");
        } else {
            ((PinCodeFragment) fragment).finishUnlock();
        }
    }
}
