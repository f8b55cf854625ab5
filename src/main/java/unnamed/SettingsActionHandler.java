/*
 * Routes settings-screen callbacks for a SetttingFragment, with actionType choosing what a given
 * handler instance does. onAction opens dialogs, navigates, or launches PasswordActivity depending
 * on the type. onCheckedChanged reacts to the intruder-selfie switch, and onDialogAction restarts
 * the host activity. Every path that starts PasswordActivity or restarts the activity first sets
 * the shared AppSession skipLockCheck flag.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.ui.setting.SetttingFragment;

import java.util.HashMap;

public final class SettingsActionHandler implements OnMenuActionListener, OnMenuCheckedListener, PermissionDialog.OnActionListener {
    /**
     * Selects the branch in onAction: 0, 3, 4, 5, 6 and 7 have their own cases, and any other
     * value falls to the language dialog.
     */
    public final int actionType;
    public final SetttingFragment fragment;

    public SettingsActionHandler(SetttingFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }


    @Override
    public void onCheckedChanged(boolean granted) {
        // When false, only the stored preference is cleared; when true, the switch is first
        // unchecked and a storage permission request follows, carrying a SettingCallable bound to
        // the fragment.
        if (!granted) {
            AppLockUtils.putBooleanPref("intruder selfie ", false);
        } else {
            fragment.binding.funcIntruderSelfie.setSwChecked(false);
            ((BaseActivity2) fragment.getActivity()).askPermissionStorage(new SettingCallable(fragment, 0));
        }
    }

    @Override
    public void onAction() {
        switch (actionType) {
            case 0:
                TimeLockDialogArgs timeLockArgs = new TimeLockDialogArgs();
                timeLockArgs.options = AppMaskConfig.lockModes;
                // Defaults to 1 when no time-lock value has been saved yet.
                timeLockArgs.selectedValue = AppLockUtils.prefs.getInt("setting value time lock", 1);
                timeLockArgs.title = fragment.getString(AppStrings.limited_lock_time);
                timeLockArgs.positiveText = fragment.getString(AppStrings.save);
                timeLockArgs.positiveListener = new MultiListener(12);
                new TimeLockDialog(timeLockArgs).show(fragment.getChildFragmentManager(), TimeLockDialog.class.getName());
                return;
            case 3:
                // Navigation to the intruder screen happens only while the switch is on.
                if (fragment.binding.funcIntruderSelfie.getSwChecked()) {
                    fragment.navigate(ViewIds.action_nav_setting_to_nav_intruder, null);
                }
                return;
            case 4:
                AppSession.getInstance().skipLockCheck = true;
                Intent intent = new Intent(fragment.getActivity(), PasswordActivity.class);
                // When isLockNotSet is true the pattern-change action is used, otherwise the
                // PIN-change action.
                if (AppLockUtils.isLockNotSet()) {
                    intent.setAction("action change pattern code");
                } else {
                    intent.setAction("action change pin code");
                }
                fragment.startActivity(intent);
                return;
            case 5:
                AppSession.getInstance().skipLockCheck = true;
                // The pattern check returns under request code 511 and the PIN check under 512, so
                // the fragment's result handling can tell them apart.
                if (AppLockUtils.isLockNotSet()) {
                    Intent patternCheck = new Intent(fragment.getActivity(), PasswordActivity.class);
                    patternCheck.setAction("action check pattern code switch");
                    fragment.startActivityForResult(patternCheck, 511);
                } else {
                    Intent pinCheck = new Intent(fragment.getActivity(), PasswordActivity.class);
                    pinCheck.setAction("action check pin code switch");
                    fragment.startActivityForResult(pinCheck, 512);
                }
                return;
            case 6:
                Bundle bundle = new Bundle();
                bundle.putInt("change question", 1);
                fragment.navigate(ViewIds.action_setting_to_question, bundle);
                return;
            case 7:
                fragment.navigate(ViewIds.action_nav_setting_to_acvanced, null);
                return;
            default:
                // The positive button gets a new handler with type 2, which has no case of its own
                // in onAction.
                DialogArgs args = new LanguageDialogArgs();
                args.title = fragment.getString(AppStrings.change_language);
                args.negativeText = fragment.getString(AppStrings.cancel);
                args.negativeListener = new MultiListener(13);
                args.positiveText = fragment.getString(AppStrings.ok);
                args.positiveListener = new SettingsActionHandler(fragment, 2);
                new LanguageDialog(args).show(fragment.getChildFragmentManager(), LanguageDialog.class.getName());
                return;
        }
    }

    @Override
    public void onDialogAction(PermissionDialog dialog, HashMap map) {
        // Ignores both arguments; the session flag is set before finishAffinity, and then the
        // current activity's intent is started again to relaunch it.
        AppSession.getInstance().skipLockCheck = true;
        fragment.getActivity().finishAffinity();
        fragment.startActivity(fragment.getActivity().getIntent());
    }
}
