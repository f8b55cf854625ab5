package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavDestination;

import java.util.Set;

/**
 * The top-level destinations of the lock's main screen (the up button opens the drawer on them).
 */
public final class AppBarConfig {
    public final int flags;
    public final Set<Integer> topLevelDestinations;
    public final DrawerLayout openableLayout;

    public AppBarConfig(int flags, Set<Integer> topLevelDestinations, DrawerLayout openableLayout) {
        this.flags = flags;
        this.topLevelDestinations = topLevelDestinations;
        this.openableLayout = openableLayout;
    }

    public boolean isTopLevelDestination(NavDestination destination) {
        return topLevelDestinations.contains(destination.getId());
    }
}
