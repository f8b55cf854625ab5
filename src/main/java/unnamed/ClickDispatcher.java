/*
 * Routes a view click to one of many screens, dialogs or fragments, picking the handler by the
 * kind given at construction and casting the stored target to the type that handler needs. Each
 * instance serves one target and one kind. A target of the wrong type throws ClassCastException at
 * click time, not at construction. Most cases pass the view to an instance method on the target.
 * Cases 2 and 26 build their action inline. Cases 3, 5, 15, 18, 23 and the default call static
 * handlers that take the target as a parameter.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.jallavan.storagecleaner.cachecleaner.Ads.InAppUpdate;
import com.jallavan.storagecleaner.cachecleaner.ImageComprose.GalleryActivity;
import com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageMetadataActivity;
import com.jallavan.storagecleaner.cachecleaner.ImageComprose.adapters.GalleryAdapter;
import com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger.BaseAppsFragment;
import com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.device.AboutDeviceFragment;
import com.jallavan.storagecleaner.cachecleaner.dialog.DialogAppInfor;
import com.jallavan.storagecleaner.cachecleaner.dialog.DialogAskPermission;
import com.jallavan.storagecleaner.cachecleaner.dialog.DialogQuestion;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.AntivirusActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.ScanAppInstallActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.ScanAppUninstallActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.fragment.ListAppDangerousFragment;
import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.fragment.ListAppVirusFragment;
import com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification.NotificationCleanGuildActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.listAppSelect.AppSelectActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.main.personal.FragmentPersional;
import com.jallavan.storagecleaner.cachecleaner.screen.notDissturb.NotDissturbActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.setting.SettingActivity;
import com.security.applock.ui.appmask.AppMaskFragment;
import com.security.applock.ui.forgotpassword.ForgotPasswordActivity;
import com.security.applock.ui.password.PatternCodeFragment;

public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Kinds with their own case are 0 to 5, 7 to 9, 11, 13 to 15, 17 to 21, 23, 24 and 26 to 28;
	 * 6, 10, 12, 16, 22 and 25 reach the default.
	 */
	public final int kind;
    /**
     * Held as Object so one class can carry every kind's target; the switch restores the real
     * type.
     */
    public final Object target;

	public ClickDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Any kind not listed below (29 or higher, and the dropped cases) falls to the default branch
		// and needs a SettingActivity target.
		switch (kind) {
            case 0:
                ((AboutDeviceFragment)this.target).navigateBack(view);
                return;
            case 1:
                ((AntivirusActivity)this.target).onViewClicked(view);
                return;
            case 2: {
                androidx.fragment.app.Fragment fragment = (AppMaskFragment)this.target;
                // Shows a notice about the changed icon with only an OK button, and the OK click
                // goes to a DialogClickDispatcher of kind 0 bound to the same fragment.
                new AlertDialog.Builder(fragment.getActivity()).setTitle(AppStrings.changed_icon)
                    .setMessage(AppStrings.changed_icon_message)
                    .setPositiveButton(AppStrings.ok, new DialogClickDispatcher(fragment, 0))
                    .show();
                return;
            }
            case 3:
                AppSelectActivity.onViewClicked((AppSelectActivity)this.target,view);
                return;
            case 4:
                ((BaseActivity)this.target).onViewClicked(view);
                return;
            case 5:
                // The target must be an AppCompatActivity, even though the handler lives on
                // BaseAppsFragment.
                BaseAppsFragment.navigateBack((androidx.appcompat.app.AppCompatActivity)this.target,view);
                return;
            case 7:
                ((DialogAppInfor)this.target).onViewClicked(view);
                return;
            case 8:
                ((DialogAskPermission) this.target).onActionClick(view);
                return;
            case 9:
                ((DialogQuestion)this.target).onClick(view);
                return;
            // Closes the dialog and does not use the clicked view.
            case 11:
                ((TimeLockDialog)this.target).dismiss();
                return;
            case 13:
                ((FragmentPersional)this.target).onViewClicked(view);
                return;
            case 14:
                ((GalleryActivity)this.target).closeGallery(view);
                return;
            case 15:
                // Here the target is the dialog itself rather than a screen.
                GalleryAdapter.dismissDialog((AlertDialog)this.target,view);
                return;
            case 17:
                ((ImageMetadataActivity)this.target).onBackClicked(view);
                return;
            case 18:
                // The target must be an AppUpdateManager.
                InAppUpdate.onViewClicked((AppUpdateManager)this.target,view);
                return;
            case 19:
                ((ListAppDangerousFragment)this.target).onViewClicked(view);
                return;
            case 20:
                ((ListAppVirusFragment)this.target).onViewClicked(view);
                return;
            case 21:
                ((MainActivity)this.target).onNavigationClick(view);
                return;
            case 23:
                NotDissturbActivity.onViewClicked((NotDissturbActivity)this.target,view);
                return;
            case 24:
                ((NotificationCleanGuildActivity)this.target).onViewClicked(view);
                return;
            case 26: {
                // Opens the forgot-password screen with the fragment's activity as the Intent's
                // context, started through the fragment.
                androidx.fragment.app.Fragment fragment = (PatternCodeFragment)this.target;
                fragment.startActivity(new Intent(fragment.getActivity(), ForgotPasswordActivity.class));
                return;
            }
            case 27:
                ((ScanAppInstallActivity)this.target).onViewClicked(view);
                return;
            case 28:
                ((ScanAppUninstallActivity)this.target).onViewClicked(view);
                return;
            default:
                // For example, kind 6 lands here and needs a SettingActivity target.
                SettingActivity.onViewClicked((SettingActivity)this.target,view);
                return;
        }
	}
}
