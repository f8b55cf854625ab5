package unnamed;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

/**
 * Listens for a fingerprint while a code screen shows; cancelTask stops it.
 */
public final class FingerprintHelper {
    public final Context context;
    public final FingerprintManagerCompat.AuthenticationCallback callback;
    public CancellationSignal cancelTask;

    public FingerprintHelper(Context context, FingerprintManagerCompat.AuthenticationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Starts listening when the device has a sensor and an enrolled finger. */
    public void startListening() {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        if (manager.isHardwareDetected() && manager.hasEnrolledFingerprints()) {
            cancelTask = new CancellationSignal();
            manager.authenticate(null, 0, cancelTask, callback, null);
        }
    }
}
