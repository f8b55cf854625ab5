package unnamed;

import android.accessibilityservice.AccessibilityService;

public abstract class BaseAccessibilityService extends AccessibilityService
{
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
