package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Process-wide state of the lock: the lock's main screen, the screens to clear when the lock is
 * left, and the one flag that lets the next lock check pass.
 */
public final class AppSession {
    private static final AppSession INSTANCE = new AppSession();

    public static ArrayList<BaseActivity2> activities;

    public Activity activity;
    /** Set just before this app opens its own screen or a system screen; the next onResume clears it. */
    public boolean skipLockCheck;

    public static AppSession getInstance() {
        return INSTANCE;
    }
}
