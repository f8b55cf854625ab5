package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.security.applock.widget.PatternLockView;

/**
 * Binding of layout_pattern_code, the pattern overlay.
 */
public final class PatternLockBinding implements RootViewHolder {
    public final ConstraintLayout root;
    public final ImageView imBackground;
    public final AppCompatImageView imContent;
    public final FrameLayout llHeader;
    public final ContextHolder llHeaderLockview;
    public final PatternLockView patternCodeDefault;
    public final PatternLockView patternCodeWhite;
    public final AppCompatTextView tvForgotPassword;

    public PatternLockBinding(ConstraintLayout root, ImageView imBackground, AppCompatImageView imContent, FrameLayout llHeader, ContextHolder llHeaderLockview, PatternLockView patternCodeDefault, PatternLockView patternCodeWhite, AppCompatTextView tvForgotPassword) {
        this.root = root;
        this.imBackground = imBackground;
        this.imContent = imContent;
        this.llHeader = llHeader;
        this.llHeaderLockview = llHeaderLockview;
        this.patternCodeDefault = patternCodeDefault;
        this.patternCodeWhite = patternCodeWhite;
        this.tvForgotPassword = tvForgotPassword;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
