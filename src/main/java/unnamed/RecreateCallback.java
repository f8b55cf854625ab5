/*
 * Callback interface that receives a SavedStateRegistryOwner through its single onRecreated
 * method.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

public interface RecreateCallback {
    void onRecreated(SavedStateRegistryOwner state);
}
