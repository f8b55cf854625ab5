package unnamed;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.security.applock.service.AntiTheftService;
import com.security.applock.ui.appmask.AppMaskFragment;

/**
 * OK on "change the app icon" (kind 0): the chosen mask is saved and its launcher alias is the
 * only one enabled (mask 0 is the lock without a disguise).
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppMaskFragment fragment = (AppMaskFragment) target;
        int mask = fragment.adapter.selectedPosition;
        AppLockUtils.putIntPref("setting value app mask", mask);
        PackageManager pm = fragment.requireContext().getPackageManager();
        for (SplashEntry entry : AppMaskConfig.splashEntries) {
            if (entry.id == 0) {
                continue;
            }
            ComponentName alias = new ComponentName(fragment.requireContext(), "com.security.applock" + entry.className);
            pm.setComponentEnabledSetting(alias, entry.id == mask ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        if (KeepAliveManager.getInstance(fragment.requireContext()).isServiceRunning(AntiTheftService.class)) {
            fragment.requireContext().startService(new Intent(fragment.requireContext(), AntiTheftService.class).setAction("update app mask"));
        }
        dialog.dismiss();
    }
}
