package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.ui.setting.SetttingFragment;

import java.util.HashMap;

/**
 * One class serves several settings actions, chosen by actionType.
 */
public final class SettingsActionHandler implements OnMenuActionListener, OnMenuCheckedListener, PermissionDialog.OnActionListener {
    public final int actionType;
    public final SetttingFragment fragment;

    public SettingsActionHandler(SetttingFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }


    @Override
    public void onCheckedChanged(boolean granted) {
        SetttingFragment f = fragment;
        // Denied stores the intruder-selfie preference as off. Granted resets the switch and then
        // requests storage permission.
        if (!granted) {
            f.getClass();
            AppLockUtils.putBooleanPref("intruder selfie ", false);
        } else {
            ((SettingBinding) f.binding).funcIntruderSelfie.setSwChecked(false);
            ((BaseActivity2) f.getActivity()).askPermissionStorage(new SettingCallable(f, 0));
        }
    }

    @Override
    public void onAction() {
        switch (actionType) {
            case 0:
                Fragment f = fragment;
                f.getClass();
                TimeLockDialogArgs vd = new TimeLockDialogArgs();
                vd.options = AppMaskConfig.lockModes;
                // Preselects the stored time-lock value, defaulting to 1 when nothing is stored.
                vd.selectedValue = AppLockUtils.prefs.getInt("setting value time lock", 1);
                vd.title = f.getString(AppStrings.limited_lock_time);
                String saveText = f.getString(AppStrings.save);
                MultiListener listener = new MultiListener(12);
                vd.positiveText = saveText;
                vd.positiveListener = listener;
                new TimeLockDialog(vd).show(f.getChildFragmentManager(), TimeLockDialog.class.getName());
                return;
            case 3:
                BaseFragment2 fragment2 = fragment;
                // Opens the intruder screen only while its switch is on.
                if (((SettingBinding) fragment2.binding).funcIntruderSelfie.getSwChecked()) {
                    fragment2.navigate(ViewIds.action_nav_setting_to_nav_intruder, null);
                }
                return;
            case 4:
                Fragment f2 = fragment;
                f2.getClass();
                // The flag is set before launching the password screen. The action chosen depends
                // on whether a lock is set.
                AppSession.getInstance().skipLockCheck = true;
                Intent intent = new Intent(f2.getActivity(), PasswordActivity.class);
                if (AppLockUtils.isLockNotSet()) {
                    intent.setAction("action change pattern code");
                } else {
                    intent.setAction("action change pin code");
                }
                f2.startActivity(intent);
                return;
            case 5:
               Fragment f4 = fragment;
                f4.getClass();
                AppSession.getInstance().skipLockCheck = true;
                if (AppLockUtils.isLockNotSet()) {
                    Intent intent2 = new Intent(f4.getActivity(), PasswordActivity.class);
                    intent2.setAction("action check pattern code switch");
                    // Request code 511 marks the pattern check and 512 the PIN check, so the
                    // result handler can tell them apart.
                    f4.startActivityForResult(intent2, 511);
                } else {
                    Intent intent3 = new Intent(f4.getActivity(), PasswordActivity.class);
                    intent3.setAction("action check pin code switch");
                    f4.startActivityForResult(intent3, 512);
                }
                return;
            case 6:
                BaseFragment2 fragment3 = fragment;
                fragment3.getClass();
                Bundle bundle = new Bundle();
                // A value of 1 tells the question screen it is changing an existing question.
                bundle.putInt("change question", 1);
                fragment3.navigate(ViewIds.action_setting_to_question, bundle);
                return;
            case 7:
                int action_nav_setting_to_acvanced = ViewIds.action_nav_setting_to_acvanced;
                fragment.navigate(action_nav_setting_to_acvanced, null);
                return;
            // Covers every value not listed above, not only the language action.
            default:
                SetttingFragment f3 = fragment;
                f3.getClass();
                DialogArgs args = new LanguageDialogArgs();
                args.title = f3.getString(AppStrings.change_language);
                String cancelText = f3.getString(AppStrings.cancel);
                MultiListener listener2 = new MultiListener(13);
                args.negativeText = cancelText;
                args.negativeListener = listener2;
                String okText = f3.getString(AppStrings.ok);
                // OK is handled by onResult of a second handler, which finishes the task and
                // relaunches the activity.
                SettingsActionHandler okListener = new SettingsActionHandler(f3, 2);
                args.positiveText = okText;
                args.positiveListener = okListener;
                new LanguageDialog(args).show(f3.getChildFragmentManager(), LanguageDialog.class.getName());
                return;
        }
    }

    @Override
    public void onDialogAction(PermissionDialog dialog, HashMap map) {
        Fragment f = fragment;
        f.getClass();
        // The flag is set before finishAffinity so it is already in place when the relaunched
        // activity starts.
        AppSession.getInstance().skipLockCheck = true;
        f.getActivity().finishAffinity();
        f.startActivity(f.getActivity().getIntent());
    }
}
