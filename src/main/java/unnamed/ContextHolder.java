package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallavan.storagecleaner.cachecleaner.R;

/**
 * Binding of layout_header_lockview, the header of the code screens: the locked app's icon, the
 * title and an action icon.
 */
public final class ContextHolder implements RootViewHolder {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imAppIcon;
    public final AppCompatTextView titleView;
    public final AppCompatImageView actionIcon;

    public ContextHolder(ConstraintLayout rootView, AppCompatImageView imAppIcon, AppCompatTextView titleView, AppCompatImageView actionIcon) {
        this.rootView = rootView;
        this.imAppIcon = imAppIcon;
        this.titleView = titleView;
        this.actionIcon = actionIcon;
    }

    public static ContextHolder bind(View view) {
        int id = R.id.im_icon;
        AppCompatImageView icon = AppLockUtils.findChildViewById(id, view);
        if (icon != null) {
            id = R.id.tv_title;
            AppCompatTextView title = AppLockUtils.findChildViewById(id, view);
            if (title != null) {
                id = ViewIds.im_close;
                AppCompatImageView action = AppLockUtils.findChildViewById(id, view);
                if (action != null) {
                    return new ContextHolder((ConstraintLayout) view, icon, title, action);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
