package unnamed;

import android.content.Intent;
import android.view.View;

import com.security.applock.ui.forgotpassword.ForgotPasswordActivity;
import com.security.applock.ui.password.PinCodeFragment;

/**
 * Keypad of the PIN screen: codes 0-3 and 6-11 type a digit, 4 deletes the last one, 5 opens
 * forgot password.
 */
public final class PinCodeClickListener implements View.OnClickListener {
    /** Digit typed by each code (-1: not a digit). */
    public static final int[] DIGITS = {0, 7, 8, 9, -1, -1, 1, 2, 3, 4, 5, 6};
    public final PinCodeFragment fragment;
    public final int code;

    public PinCodeClickListener(PinCodeFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 5) {
            fragment.startActivity(new Intent(fragment.getActivity(), ForgotPasswordActivity.class));
        } else {
            fragment.binding.pinView.typeKey(code == 4 ? -1 : DIGITS[code]);
        }
    }
}
