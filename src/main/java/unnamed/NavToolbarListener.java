package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Shows the drawer icon on top-level destinations and the back arrow on the others.
 */
public final class NavToolbarListener implements NavController.OnDestinationChangedListener {
    public final AppCompatActivity activity;
    public final AppBarConfig configuration;
    public final DrawerArrowDrawable arrow;

    public NavToolbarListener(AppCompatActivity activity, AppBarConfig configuration) {
        this.activity = activity;
        this.configuration = configuration;
        this.arrow = new DrawerArrowDrawable(activity);
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        arrow.setProgress(configuration.isTopLevelDestination(destination) ? 0f : 1f);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(arrow);
    }
}
