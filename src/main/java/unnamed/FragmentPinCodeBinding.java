package unnamed;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.security.applock.widget.PinView;

/**
 * Binding of fragment_pin_code: the keypad, the header and the PIN dots.
 */
public final class FragmentPinCodeBinding implements RootViewHolder {
    public final ConstraintLayout root;
    public final AppCompatButton btn0;
    public final AppCompatButton btn1;
    public final AppCompatButton btn2;
    public final AppCompatButton btn3;
    public final AppCompatButton btn4;
    public final AppCompatButton btn5;
    public final AppCompatButton btn6;
    public final AppCompatButton btn7;
    public final AppCompatButton btn8;
    public final AppCompatButton btn9;
    public final ImageButton btnX;
    public final FrameLayout llHeader;
    public final ContextHolder llHeaderLockview;
    public final PinView pinView;
    public final TextureView textureview;
    public final AppCompatTextView tvForgotPassword;

    public FragmentPinCodeBinding(ConstraintLayout root, AppCompatButton btn0, AppCompatButton btn1, AppCompatButton btn2, AppCompatButton btn3, AppCompatButton btn4, AppCompatButton btn5, AppCompatButton btn6, AppCompatButton btn7, AppCompatButton btn8, AppCompatButton btn9, ImageButton btnX, FrameLayout llHeader, ContextHolder llHeaderLockview, PinView pinView, TextureView textureview, AppCompatTextView tvForgotPassword) {
        this.root = root;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnX = btnX;
        this.llHeader = llHeader;
        this.llHeaderLockview = llHeaderLockview;
        this.pinView = pinView;
        this.textureview = textureview;
        this.tvForgotPassword = tvForgotPassword;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
