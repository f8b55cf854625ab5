package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shared helpers: the "MyPref" preferences and the view lookup the bindings use.
 */
public final class AppLockUtils {
    public static SharedPreferences prefs;

    private AppLockUtils() {
    }

    /** Finds the view with the id among the children of root (root itself is not matched). */
    public static <T extends View> T findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
