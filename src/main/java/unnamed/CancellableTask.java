/*
 * Cancels at most once, notifying an optional listener first and then an optional
 * CancellationSignal. cancel() claims the cancelled flag under the lock, runs both callbacks
 * outside it, then clears inProgress and wakes waiters. setCancelListener blocks while those
 * callbacks run, and calls a newly set listener at once if cancellation already happened.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellableTask {

    public CancellationSignal cancelSignal;
    public CancelListener cancelListener;
    public boolean cancelled;
    public boolean inProgress;

    public final void cancel() {
        CancelListener listenerToCall;
        CancellationSignal signalToCancel;

        synchronized (this) {
            if (cancelled) return;
            cancelled = true;
            inProgress = true;   // enter in-progress phase
            listenerToCall = cancelListener;
            signalToCancel = cancelSignal;
        }

        // The callbacks run outside the lock, and the finally block clears inProgress even if one
        // of them throws, so threads waiting in setCancelListener are still woken.
        try {
            if (listenerToCall != null) {
                listenerToCall.onCancel();
            }
            if (signalToCancel != null) {
                signalToCancel.cancel();
            }
        } finally {
            synchronized (this) {
                inProgress = false;
                notifyAll();  // safe to proceed
            }
        }
    }

    public final void setCancelListener(CancelListener listener) {
        synchronized (this) {
            // Wait until a running cancel() has finished notifying.
            while (inProgress) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (cancelListener == listener) return;   // same listener → no-op
            cancelListener = listener;
            // A listener installed after cancel() is invoked right away, outside the lock; setting
            // null never fires anything.
            if (!cancelled || listener == null) return;
        }
        // If already cancelled, fire immediately
        listener.onCancel();
    }
}
