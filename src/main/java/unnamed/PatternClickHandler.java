package unnamed;

import android.content.Intent;
import android.view.View;

import com.security.applock.widget.PatternLockLayout;

/**
 * Clicks on the pattern overlay: 0 the header's action icon leaves for the home screen, 1 forgot
 * password.
 */
public final class PatternClickHandler implements View.OnClickListener {
    public final PatternLockLayout layout;
    public final int kind;

    public PatternClickHandler(PatternLockLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            layout.onForgotPasswordClicked();
            return;
        }
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        layout.getContext().startActivity(home);
        if (layout.listener != null) {
            layout.listener.onLockResult(1, "");
        }
    }
}
