/*
 * Declares one method for any object that can supply an ActionBarDrawerToggle delegate.
 */
package unnamed;

import androidx.appcompat.app.ActionBarDrawerToggle;

public interface DrawerToggleDelegateProvider {
    ActionBarDrawerToggle.Delegate getDrawerToggleDelegate();
}
