package unnamed;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.security.applock.widget.PatternLockView;

/**
 * Binding of fragment_pattern_code: the header, the pattern and the camera preview.
 */
public final class FragmentPatternCodeBinding implements RootViewHolder {
    public final ConstraintLayout root;
    public final FrameLayout headerLayout;
    public final ContextHolder header;
    public final PatternLockView patternLock;
    public final TextureView cameraView;
    public final AppCompatTextView forgotPassword;

    public FragmentPatternCodeBinding(ConstraintLayout root, FrameLayout headerLayout, ContextHolder header, PatternLockView patternLock, TextureView cameraView, AppCompatTextView forgotPassword) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.header = header;
        this.patternLock = patternLock;
        this.cameraView = cameraView;
        this.forgotPassword = forgotPassword;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
