package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.security.applock.ui.advanced.FragmentAdvancedProtection;

/**
 * Rows of advanced protection ask for their permission: 0 camera, 1 accessibility (power
 * saving), 2 no battery optimisation (stable running), 3 drawing over other apps (popup).
 */
public final class MenuClickListener implements OnMenuActionListener {
    public final FragmentAdvancedProtection fragment;
    public final int kind;

    public MenuClickListener(FragmentAdvancedProtection fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAction() {
        BaseActivity2 activity = (BaseActivity2) fragment.requireActivity();
        switch (kind) {
            case 0:
                activity.runCallable(() -> null);
                return;
            case 1:
                activity.askPermission(KeepAliveManager.getInstance(activity).isServiceRunning(BaseAccessibilityService.class),
                        () -> null, AppStrings.accessibility_permission, 0);
                return;
            case 2:
                if (!PermissionUtils.isIgnoringBatteryOptimizations(activity)) {
                    AppSession.getInstance().skipLockCheck = true;
                    activity.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                            Uri.parse("package:" + activity.getPackageName())));
                }
                return;
            default:
                activity.askPermission(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity),
                        () -> null, AppStrings.overlay_permission, 2);
        }
    }
}
