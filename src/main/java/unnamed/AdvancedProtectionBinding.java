package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.security.applock.widget.MenuFunction;

/**
 * Binding of fragment_advance_protection: one row per protection.
 */
public final class AdvancedProtectionBinding implements RootViewHolder {
    public final ConstraintLayout root;
    public final MenuFunction popupMenu;
    public final MenuFunction savingMenu;
    public final MenuFunction stableMenu;
    public final MenuFunction cameraMenu;

    public AdvancedProtectionBinding(ConstraintLayout root, MenuFunction popupMenu, MenuFunction savingMenu, MenuFunction stableMenu, MenuFunction cameraMenu) {
        this.root = root;
        this.popupMenu = popupMenu;
        this.savingMenu = savingMenu;
        this.stableMenu = stableMenu;
        this.cameraMenu = cameraMenu;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
