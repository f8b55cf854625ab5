package unnamed;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding of activity_main_lock: the drawer with the app bar and the navigation view.
 */
public final class ActivityMainBinding implements RootViewHolder {
    public final DrawerLayout root;
    public final AppBarMainBinding appBar;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    public ActivityMainBinding(DrawerLayout root, AppBarMainBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
        this.root = root;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
