package unnamed;

import android.view.View;

import com.security.applock.ui.themes.ThemesFragment;

/**
 * Save on the themes screen: the chosen background becomes the lock overlay's theme.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final ThemesFragment fragment;
    public final int kind;

    public FragmentClickListener(ThemesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppLockUtils.putIntPref("setting value theme", fragment.adapter.selectedPosition);
        fragment.showMessage(fragment.getString(AppStrings.save_ok));
    }
}
