package unnamed;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import com.security.applock.widget.MenuFunction;

/**
 * Binding of fragment_setting: one menu row per setting.
 */
public final class SettingBinding implements RootViewHolder {
    public final NestedScrollView root;
    public final MenuFunction funcAdvancedDetection;
    public final MenuFunction funcChangePassword;
    public final MenuFunction funcFingerprint;
    public final MenuFunction funcHidePattern;
    public final MenuFunction funcIntruderSelfie;
    public final MenuFunction funcLanguage;
    public final MenuFunction funcLimitTime;
    public final MenuFunction funcLockNewApp;
    public final MenuFunction funcSercurityQuestion;
    public final MenuFunction funcSwitchPassword;

    public SettingBinding(NestedScrollView root, MenuFunction funcAdvancedDetection, MenuFunction funcChangePassword, MenuFunction funcFingerprint, MenuFunction funcHidePattern, MenuFunction funcIntruderSelfie, MenuFunction funcLanguage, MenuFunction funcLimitTime, MenuFunction funcLockNewApp, MenuFunction funcSercurityQuestion, MenuFunction funcSwitchPassword) {
        this.root = root;
        this.funcAdvancedDetection = funcAdvancedDetection;
        this.funcChangePassword = funcChangePassword;
        this.funcFingerprint = funcFingerprint;
        this.funcHidePattern = funcHidePattern;
        this.funcIntruderSelfie = funcIntruderSelfie;
        this.funcLanguage = funcLanguage;
        this.funcLimitTime = funcLimitTime;
        this.funcLockNewApp = funcLockNewApp;
        this.funcSercurityQuestion = funcSercurityQuestion;
        this.funcSwitchPassword = funcSwitchPassword;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
