/*
 * Handles the positive action of a permission dialog. actionCase picks which permission to pursue:
 * accessibility, usage access, overlay, storage or camera. Every branch first sets the shared
 * AppSession's skipLockCheck flag and ends by dismissing the dialog. The three settings-screen
 * branches open the system screen for a result, then start GuildPermissionActivity with that
 * screen's action string as its "permission name" extra.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.security.applock.ui.guildPermission.GuildPermissionActivity;

import java.util.HashMap;

public final class PermissionDialogAction implements PermissionDialog.OnActionListener {
    /**
     * 0 is accessibility, 1 usage access, 2 overlay and 3 storage; any other value falls through
     * to camera.
     */
    public final int actionCase;
    public final BaseActivity2 activity;

    public PermissionDialogAction(BaseActivity2 activity, int actionCase) {
        this.actionCase = actionCase;
        this.activity = activity;
    }

    @Override
    public final void onDialogAction(PermissionDialog dialog, HashMap params) {
        switch (this.actionCase) {
            case 0:
                AppSession.getInstance().skipLockCheck = true;
                Intent accessibilitySettings = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                activity.startActivityForResult(accessibilitySettings, 1111);

                Intent accessibilityGuide = new Intent(activity, GuildPermissionActivity.class);
                accessibilityGuide.putExtra("permission name", "android.settings.ACCESSIBILITY_SETTINGS");
                activity.startActivity(accessibilityGuide);
                dialog.dismiss();
                break;
            case 1:
                AppSession.getInstance().skipLockCheck = true;
                // Only this branch catches launch failures, such as no activity handling the
                // action, so the dialog is still dismissed.
                try {
                    Intent usageSettings = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    activity.startActivityForResult(usageSettings, 113);

                    Intent usageGuide = new Intent(activity, GuildPermissionActivity.class);
                    usageGuide.putExtra("permission name", "android.settings.USAGE_ACCESS_SETTINGS");
                    activity.startActivity(usageGuide);
                } catch (Exception e) {
                }
                dialog.dismiss();
                break;
            case 2:
                AppSession.getInstance().skipLockCheck = true;

                // The overlay screen is scoped to this app through a "package:<name>" URI.
                String packageName = "package:" + activity.getPackageName();
                Intent overlaySettings = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(packageName));
                activity.startActivityForResult(overlaySettings, 114);

                Intent overlayGuide = new Intent(activity, GuildPermissionActivity.class);
                overlayGuide.putExtra("permission name", "android.settings.action.MANAGE_OVERLAY_PERMISSION");
                activity.startActivity(overlayGuide);
                dialog.dismiss();
                break;
            case 3:
                AppSession.getInstance().skipLockCheck = true;
                // Runtime permission request instead of a settings screen; the result arrives with
                // request code 111.
                String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                ActivityCompat.requestPermissions(activity, storagePermissions, 111);
                dialog.dismiss();
                break;
            default:
                AppSession.getInstance().skipLockCheck = true;
                // Any value outside 0 to 3 requests the camera permission.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 112);
                dialog.dismiss();
                break;
        }
    }
}
