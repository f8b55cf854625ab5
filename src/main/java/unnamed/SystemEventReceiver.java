/*
 * Handles several unrelated broadcasts through one receiver class. The type code given at
 * construction picks the branch in onReceive, and target is cast to the object that branch
 * expects. Branches cover system-dialog closes, two plain callbacks, screen on and off, and a
 * notification click that opens MainActivity. A type with no matching case does nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.security.applock.service.AntiTheftService;
import com.security.applock.ui.kidZone.KidZoneFragment;
import com.security.applock.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class SystemEventReceiver extends BroadcastReceiver {
    /**
     * Must match the class of target: 0 OnceCloser, 1 KeepAliveManager, 2 KidZoneFragment, 3
     * AntiTheftServiceHolder, 4 ServiceNotifier.
     */
    public final int type;

    public Object target;

    public SystemEventReceiver() {
        // The no-argument constructor selects the screen on/off branch and leaves target null.
        this.type = 3;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0: {
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                    final String reason = intent.getStringExtra("reason");
                    if (reason != null) {
                        final OnceCloser closer = (OnceCloser) this.target;
                        if (closer.listener != null) {
                            // Only the home key and recent-apps reasons dismiss the service's
                            // restartReceiver. Other reasons, or a missing reason, are ignored.
                            if (reason.equals("homekey")) {
                                DismissListener dismissListener = ((AntiTheftServiceHolder) closer.listener).service.restartReceiver;
                                if (dismissListener != null) {
                                    dismissListener.dismiss("", false);
                                }
                            } else if (reason.equals("recentapps")) {
                                DismissListener dismissListener = ((AntiTheftServiceHolder) closer.listener).service.restartReceiver;
                                if (dismissListener != null) {
                                    dismissListener.dismiss("", false);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                final KeepAliveManager task = (KeepAliveManager) this.target;
                task.refresh();
                return;
            }
            case 2: {
                KidZoneFragment contract = (KidZoneFragment) this.target;
                contract.initView();
                return;
            }
            case 3: {
                AntiTheftServiceHolder serviceHolder = (AntiTheftServiceHolder) this.target;

                String action = intent.getAction();
                switch (action) {
                    case Intent.ACTION_SCREEN_ON:
                        if (serviceHolder.service.handler != null && serviceHolder.service.lockTimerTask != null) {
                            // Removing before posting leaves just one pending lockTimerTask, so
                            // repeated screen-on events do not stack runs.
                            serviceHolder.service.handler.removeCallbacks(serviceHolder.service.lockTimerTask);
                            serviceHolder.service.handler.post(serviceHolder.service.lockTimerTask);
                        }
                        break;
                    case Intent.ACTION_SCREEN_OFF:
                        if (serviceHolder.service.handler != null && serviceHolder.service.lockTimerTask != null) {
                            serviceHolder.service.handler.removeCallbacks(serviceHolder.service.lockTimerTask);
                        }
                        // Gson turns the empty list into "[]", so turning the screen off resets
                        // the stored list to empty.
                        List<String> appLocks = new ArrayList<>();

                        Gson gson = new Gson();
                        String json = gson.toJson(appLocks);

                        AppLockUtils.prefs.edit().putString("list app screen off", json).apply();
                        break;
                }
                return;
            }
            case 4: {
                ServiceNotifier contextHolder = (ServiceNotifier) this.target;

                intent.getIntExtra("extra_click_button", -1);
                AntiTheftService mService = (AntiTheftService) contextHolder.context;
                if (mService != null) {
                    Intent serviceIntent = new Intent(mService, MainActivity.class);
                    // NEW_TASK is needed because the start comes from a service context. CLEAR_TOP
                    // reuses an existing MainActivity rather than stacking another.
                    serviceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    if (!AppLockUtils.isAppInForeground(mService.getApplicationContext())) {
                        mService.startActivity(serviceIntent);
                    }
                }
                // Sent even when the activity is not started, to close the system dialogs.
                context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                return;
            }
        }
    }

    public SystemEventReceiver(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
}
