package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.security.applock.ui.guildPermission.GuildPermissionActivity;

import java.util.HashMap;

public final class PermissionDialogAction implements PermissionDialog.OnActionListener {
    public final int actionCase;
    public final BaseActivity2 activity;

    public PermissionDialogAction(BaseActivity2 activity, int actionCase) {
        this.actionCase = actionCase;
        this.activity = activity;
    }

    @Override
    public final void onDialogAction(PermissionDialog dialog, HashMap params) {
        Intent intent;

        BaseActivity2 activity = this.activity;
        switch (this.actionCase) {
            case 0:
                AppSession.getInstance().skipLockCheck = true;
                Intent intent2 = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                // The settings screen is started first so the guide activity started next sits on
                // top of it.
                activity.startActivityForResult(intent2, 1111);

                int i = GuildPermissionActivity.INITIAL_VALUE;
                Intent intent3 = new Intent(activity, (Class<?>) GuildPermissionActivity.class);
                // The guide receives the settings action it explains under the key "permission
                // name".
                intent3.putExtra("permission name", "android.settings.ACCESSIBILITY_SETTINGS");
                activity.startActivity(intent3);
                dialog.dismiss();
                break;
            case 1:
                AppSession.getInstance().skipLockCheck = true;
                // Failures here are swallowed, for example a device with no usage-access screen;
                // the dialog is still dismissed.
                try {
                    Intent intent4 = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    activity.startActivityForResult(intent4, 113);

                    int i2 = GuildPermissionActivity.INITIAL_VALUE;
                    Intent intent5 = new Intent(activity, (Class<?>) GuildPermissionActivity.class);
                    intent5.putExtra("permission name", "android.settings.USAGE_ACCESS_SETTINGS");
                    activity.startActivity(intent5);
                } catch (Exception e) {
                }
                dialog.dismiss();
                break;
            case 2:
                AppSession.getInstance().skipLockCheck = true;

                // The package: URI opens the overlay page for this app rather than the full list.
                String packageName = "package:" + activity.getPackageName();
                intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(packageName));
                activity.startActivityForResult(intent, 114);

                int i3 = GuildPermissionActivity.INITIAL_VALUE;
                Intent intent6 = new Intent(activity, (Class<?>) GuildPermissionActivity.class);
                String permissionDialogAction = "android.settings.action.MANAGE_OVERLAY_PERMISSION";
                intent6.putExtra("permission name", permissionDialogAction);
                activity.startActivity(intent6);
                dialog.dismiss();
                break;
            case 3:
                AppSession.getInstance().skipLockCheck = true;
                // Read and write storage are requested together under one request code.
                String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                int i4 = 111;
                ActivityCompat.requestPermissions(activity, strArr, i4);
                dialog.dismiss();
                break;
            // Any actionCase other than 0 to 3 requests the camera.
            default:
                AppSession.getInstance().skipLockCheck = true;
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 112);
                dialog.dismiss();
                break;
        }
    }
}
