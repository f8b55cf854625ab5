package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.security.applock.ui.kidZone.KidZoneFragment;
import com.security.applock.ui.password.PatternCodeFragment;
import com.security.applock.ui.password.PinCodeFragment;
import com.security.applock.widget.PatternLockView;
import com.security.applock.widget.PinView;
import com.security.applock.widget.PinCodeLayout;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Checks an entered code or takes a loaded list, by kind: 0 the launcher apps for the lock's app
 * list, 12 a pattern on the pattern screen, 13 a PIN on the PIN screen, 14 a PIN on the PIN overlay.
 */
public final class CheckPinListener implements Consumer, PatternLockView.CallBack, PinView.OnCheckPinCode {
    public final Object target;
    public final int kind;

    public CheckPinListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object apps) {
        KidZoneFragment fragment = ((AppItemClickListener) target).fragment;
        fragment.pendingApps.clear();
        fragment.pendingApps.addAll((List) apps);
        fragment.allApps.clear();
        fragment.allApps.addAll((List) apps);
        fragment.currentPage = 0;
        fragment.pageApps.clear();
        fragment.appAdapter.notifyDataSetChanged();
        fragment.loadPage();
        fragment.binding.llProgress.setVisibility(View.GONE);
    }

    /** A pattern drawn on the pattern screen: a new one is drawn twice, else it must be the stored one. */
    @Override
    public int onFinish(String pattern) {
        PatternCodeFragment fragment = (PatternCodeFragment) target;
        String action = fragment.action;
        boolean newPattern = action.equals("action set up pattern code") || action.equals("action set up pattern code when change")
                || action.equals("action change pattern code") || action.equals("action check pin code switch");
        if (newPattern) {
            if (!fragment.isConfirming) {
                fragment.onPatternSet(pattern);
                return PatternLockView.CODE_PASSWORD_CORRECT;
            }
            if (!pattern.equals(fragment.firstPattern)) {
                fragment.onPatternMismatch();
                return PatternLockView.CODE_PASSWORD_ERROR;
            }
            if (action.equals("action set up pattern code")) {
                // First run: the pattern is saved with the security question.
                Bundle args = new Bundle();
                args.putInt("change question", 2);
                args.putString("pattern code", pattern);
                fragment.navigate(ViewIds.action_nav_pattern_code_to_nav_question, args);
                return PatternLockView.CODE_PASSWORD_CORRECT;
            }
            AppLockUtils.savePatternCode(pattern);
            fragment.showMessage(fragment.getString(action.equals("action change pattern code")
                    ? AppStrings.message_change_pattern_code_success : AppStrings.message_confirm_pattern_code_success));
            fragment.requireActivity().setResult(Activity.RESULT_OK);
            fragment.requireActivity().finish();
            return PatternLockView.CODE_PASSWORD_CORRECT;
        }
        if (!pattern.equals(AppLockUtils.getPatternCode())) {
            fragment.onWrongPattern(pattern);
            return PatternLockView.CODE_PASSWORD_ERROR;
        }
        if (action.equals("action check pattern code switch")) {
            fragment.navigate(ViewIds.action_nav_pattern_code_to_nav_pin_code, null);
        } else {
            fragment.finishWithSuccess();
        }
        return PatternLockView.CODE_PASSWORD_CORRECT;
    }

    @Override
    public void onCheckPinCode(String pin) {
        String stored = AppLockUtils.prefs.getString("pin code", "");
        if (kind == 14) {
            PinCodeLayout layout = (PinCodeLayout) target;
            layout.binding.pinView.setText("");
            if (pin.equals(stored)) {
                layout.listener.onLockResult(0, "");
            } else {
                layout.binding.tvForgotPassword.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.Shake).duration(700L).playOn(layout.lockViewBinding.titleView);
                layout.listener.onLockResult(2, pin);
            }
            return;
        }
        PinCodeFragment fragment = (PinCodeFragment) target;
        String action = fragment.intentAction;
        if (action.equals("action check pattern code switch") || action.equals("action set up pin code when change")
                || action.equals("action change pin code")) {
            fragment.handlePinInput(pin);
        } else if (!pin.equals(stored)) {
            fragment.onWrongPin(pin);
        } else if (action.equals("action check pin code switch")) {
            fragment.navigate(ViewIds.action_nav_pin_code_to_nav_pattern_code, null);
        } else {
            fragment.finishUnlock();
        }
    }
}
