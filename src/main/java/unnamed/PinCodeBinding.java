package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.security.applock.widget.PinView;

/**
 * Binding of layout_pin_code, the PIN overlay.
 */
public final class PinCodeBinding implements RootViewHolder {
    public final ConstraintLayout root;
    public final Button btn0;
    public final Button btn1;
    public final Button btn2;
    public final Button btn3;
    public final Button btn4;
    public final Button btn5;
    public final Button btn6;
    public final Button btn7;
    public final Button btn8;
    public final Button btn9;
    public final ImageButton btnX;
    public final ImageView imBackground;
    public final AppCompatImageView imContent;
    public final FrameLayout llHeader;
    public final ContextHolder llHeaderLockview;
    public final PinView pinView;
    public final AppCompatTextView tvForgotPassword;

    public PinCodeBinding(ConstraintLayout root, Button btn0, Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, ImageButton btnX, ImageView imBackground, AppCompatImageView imContent, FrameLayout llHeader, ContextHolder llHeaderLockview, PinView pinView, AppCompatTextView tvForgotPassword) {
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
        this.imBackground = imBackground;
        this.imContent = imContent;
        this.llHeader = llHeader;
        this.llHeaderLockview = llHeaderLockview;
        this.pinView = pinView;
        this.tvForgotPassword = tvForgotPassword;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
