package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jallavan.storagecleaner.cachecleaner.R;

/**
 * Binding of app_bar_main: the toolbar with its title over the navigation host.
 */
public final class AppBarMainBinding implements RootViewHolder {
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;

    public AppBarMainBinding(CoordinatorLayout coordinatorLayout, Toolbar toolbar, AppCompatTextView titleView) {
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public static AppBarMainBinding bind(View view) {
        int id = R.id.toolbar;
        Toolbar toolbar = AppLockUtils.findChildViewById(id, view);
        if (toolbar != null) {
            id = R.id.toolbar_title;
            AppCompatTextView title = AppLockUtils.findChildViewById(id, view);
            if (title != null) {
                return new AppBarMainBinding((CoordinatorLayout) view, toolbar, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return coordinatorLayout;
    }
}
