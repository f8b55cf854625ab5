package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * The lock's accessibility service (advanced protection, "power saving"): while the user keeps it
 * on, the system keeps the app's process, and with it the lock service, alive. It reads no events.
 */
public class BaseAccessibilityService extends AccessibilityService
{
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
