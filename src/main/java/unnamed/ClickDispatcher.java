package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.jallavan.storagecleaner.cachecleaner.lock.activities.lock.GestureSelfUnlockLockActivity;
import com.jallavan.storagecleaner.cachecleaner.lock.widget.DialogSearch;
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

/**
 * One click listener shared by many screens. kind picks the handler, and target is cast to the
 * type that handler expects, so each kind must be paired with the matching target or the click
 * throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
	public final int kind;
    public final Object target;

	public ClickDispatcher(Object target, int i) {
		this.kind = i;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Any kind of 29 or higher falls to the default branch and needs a SettingActivity target.
		switch (kind) {
            case 0:
                ((AboutDeviceFragment)this.target).navigateBack(view);
                return;
            case 1:
                AntivirusActivity.onViewClicked((AntivirusActivity)this.target,view);
                return;
            case 2: {
                // Shows a confirmation dialog whose OK button is routed to DialogClickDispatcher
                // kind 0 with the same fragment.
                androidx.fragment.app.Fragment fragment = (AppMaskFragment)this.target;
                // Throws NullPointerException before building the dialog if the target is null.
                fragment.getClass();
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
                BaseActivity.onViewClicked((BaseActivity)this.target,view);
                return;
            case 5:
                // The target must be an AppCompatActivity, even though the handler lives on
                // BaseAppsFragment.
                BaseAppsFragment.navigateBack((androidx.appcompat.app.AppCompatActivity)this.target,view);
                return;
            case 6: {
                ExpandableController controller = (ExpandableController)this.target;
                EditText editText = controller.editText;
                // Without an edit field, nothing is cleared and the icon is not refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    // getText can be null. The icon is still refreshed once the field exists.
                    if (text != null) {
                        text.clear();
                    }
                    controller.refreshIconState();
                }
                return;
            }
            case 7:
                DialogAppInfor.onViewClicked((DialogAppInfor)this.target,view);
                return;
            case 8:
                ((DialogAskPermission) this.target).onActionClick(view);
                return;
            case 9:
                DialogQuestion.dispatchClick((DialogQuestion)this.target,view);
                return;
            case 10:
                DialogSearch.onViewClicked((DialogSearch)this.target,view);
                return;
            case 11:
                ((TimeLockDialog)this.target).dismiss();
                return;
            case 12:
                ((SearchDropdownController)this.target).onActionClicked();
                return;
            case 13:
                FragmentPersional.onViewClicked((FragmentPersional)this.target,view);
                return;
            case 14:
                ((GalleryActivity)this.target).closeGallery(view);
                return;
            case 15:
                // Here the target is the dialog itself, not its owning screen.
                GalleryAdapter.dismissDialog((AlertDialog)this.target,view);
                return;
            case 16:
                GestureSelfUnlockLockActivity.onViewClicked((GestureSelfUnlockLockActivity)this.target,view);
                return;
            case 17:
                ((ImageMetadataActivity)this.target).onBackClicked(view);
                return;
            case 18:
                // The target must be a Listener.
                InAppUpdate.onViewClicked((Listener)this.target,view);
                return;
            case 19:
                ListAppDangerousFragment.onViewClicked((ListAppDangerousFragment)this.target,view);
                return;
            case 20:
                ListAppVirusFragment.onViewClicked((ListAppVirusFragment)this.target,view);
                return;
            case 21:
                ((MainActivity)this.target).onNavigationClick(view);
                return;
            case 22:
                ((ClickTarget)this.target).onClicked();
                throw null;
            case 23:
                NotDissturbActivity.onViewClicked((NotDissturbActivity)this.target,view);
                return;
            case 24:
                NotificationCleanGuildActivity.onViewClicked((NotificationCleanGuildActivity)this.target,view);
                return;
            case 25: {
                PasswordToggleController controller = (PasswordToggleController)this.target;
                TextView textView = controller.editText;
                if (textView != null) {
                    // The caret position is read before the swap so it can be put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = controller.editText;
                    // This is a toggle: a password mask is removed, and any other transformation,
                    // or none, is replaced by the mask.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        controller.editText.setTransformationMethod(null);
                    } else {
                        controller.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so only a real
                    // position is restored.
                    if (selectionEnd >= 0) {
                        controller.editText.setSelection(selectionEnd);
                    }
                    controller.refreshIconState();
                }
                return;
            }
            case 26: {
                androidx.fragment.app.Fragment fragment = (PatternCodeFragment)this.target;
                fragment.getClass();
                // Opens ForgotPasswordActivity from the fragment's host activity.
                fragment.startActivity(new Intent(fragment.getActivity(), ForgotPasswordActivity.class));
                return;
            }
            case 27:
                ScanAppInstallActivity.onViewClicked((ScanAppInstallActivity)this.target,view);
                return;
            case 28:
                ScanAppUninstallActivity.onViewClicked((ScanAppUninstallActivity)this.target,view);
                return;
            default:
                SettingActivity.onViewClicked((SettingActivity)this.target,view);
                return;
        }
	}
}
