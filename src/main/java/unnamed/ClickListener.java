package unnamed;

import android.content.Intent;
import android.view.View;

import com.security.applock.widget.PinCodeLayout;

/**
 * Keypad of the PIN overlay: codes 0-4 and 8-12 type a digit, 5 deletes the last one, 6 leaves
 * for the home screen, 7 opens forgot password.
 */
public final class ClickListener implements View.OnClickListener {
    /** Digit typed by each code (-1: not a digit). */
    public static final int[] DIGITS = {0, 6, 7, 8, 9, -1, -1, -1, 1, 2, 3, 4, 5};
    public final PinCodeLayout layout;
    public final int code;

    public ClickListener(PinCodeLayout layout, int code) {
        this.layout = layout;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 6) {
            Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            layout.getContext().startActivity(home);
            if (layout.listener != null) {
                layout.listener.onLockResult(1, "");
            }
        } else if (code == 7) {
            layout.onForgotPassword();
        } else {
            layout.binding.pinView.typeKey(code == 5 ? -1 : DIGITS[code]);
        }
    }
}
