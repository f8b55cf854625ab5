/*
 * Runnable that forwards to one of two static SmartChargerActivity update methods for the captured
 * activity.
 */
package unnamed;

import com.jallavan.storagecleaner.cachecleaner.screen.smartCharger.SmartChargerActivity;

public final class SmartChargerTask implements Runnable {
    public final int kind;
    public final SmartChargerActivity activity;

    public SmartChargerTask(SmartChargerActivity activity, int kind) {
       this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void run() {
        // Kind 0 runs the scheduled update; every other value runs the delayed update.
        switch (kind) {
            case 0:
                SmartChargerActivity.runScheduledUpdate(activity);
                return;
            default:
                SmartChargerActivity.runDelayedUpdate(activity);
                return;
        }
    }
}
