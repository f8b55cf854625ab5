package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

/**
 * Navigation from menu items to the destinations of the same id.
 */
public final class NavigationUiUtils {
    private NavigationUiUtils() {
    }

    /** Opens the item's destination on top of the graph's start; false when the graph has none. */
    public static boolean onMenuItemSelected(MenuItem item, NavController navController) {
        NavGraph graph = navController.getGraph();
        if (graph.findNode(item.getItemId()) == null) {
            return false;
        }
        NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(graph.getStartDestinationId(), false).build();
        try {
            navController.navigate(item.getItemId(), null, options);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
