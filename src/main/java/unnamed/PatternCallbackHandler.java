package unnamed;

import com.security.applock.widget.PatternLockLayout;
import com.security.applock.widget.PatternLockView;

/**
 * A pattern drawn on the pattern overlay (kind 0 on the white pad, 1 on the default one): the
 * stored pattern unlocks, any other shows the error.
 */
public final class PatternCallbackHandler implements PatternLockView.CallBack {
    public final PatternLockLayout layout;
    public final int kind;

    public PatternCallbackHandler(PatternLockLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public int onFinish(String pattern) {
        if (!pattern.equals(AppLockUtils.getPatternCode())) {
            layout.showError(pattern);
            return PatternLockView.CODE_PASSWORD_ERROR;
        }
        if (layout.listener != null) {
            layout.listener.onLockResult(0, "");
        }
        return PatternLockView.CODE_PASSWORD_CORRECT;
    }
}
