package com.security.applock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;
import com.security.applock.widget.PatternLockView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.AppLockUtils;
import unnamed.AppSession;
import unnamed.KeepAliveManager;
import unnamed.ServiceNotifier;
import unnamed.ViewIds;

/**
 * What the app-lock tests share: the lock opened the way the app opens it, patterns drawn and PINs
 * typed on the screens, launcher apps of the sandbox, and the process-wide state each test starts
 * without.
 */
public final class AppLockSandbox {
    private AppLockSandbox() {
    }

    /** A new process: no lock state left from another test. */
    public static void reset() {
        AppSession.getInstance().skipLockCheck = false;
        AppSession.activities = null;
        KeepAliveManager.instance = null;
        ServiceNotifier.instance = null;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A pattern and a security question are set, as after the first run. */
    public static void lockSetUp(String pattern) {
        AppLockUtils.prefs.edit().putString("pattern code", pattern)
                .putString("question anser", "What is your favourite food?-Rice").apply();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of the choice dialog shown last, laid out so that they can be clicked. */
    public static RecyclerView choiceList() {
        RecyclerView list = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 500);
        return list;
    }

    /** Runs the main looper (and lets background threads work) until done, for at most 10 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** APP_LOCK tapped on the app's main screen: the lock's splash, started. */
    public static Activity openAppLock() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openScreenFunction(Config.FUNCTION.APP_LOCK);
        return start(nextStarted());
    }

    /** The next activity the app started (permission requests of other screens skipped). */
    public static Intent nextStarted() {
        Intent intent;
        do {
            intent = shadowOf(app()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Starts the activity the intent names and lets its start-up run. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The lock's main screen, entered with the code already checked. */
    public static com.security.applock.ui.main.MainActivity openLockMain() {
        AppSession.getInstance().skipLockCheck = true;
        return start(new Intent(app(), com.security.applock.ui.main.MainActivity.class));
    }

    /** The lock's main screen with its settings opened from the drawer. */
    public static com.security.applock.ui.main.MainActivity openSettings() {
        com.security.applock.ui.main.MainActivity lockMain = openLockMain();
        openDrawerItem(lockMain, ViewIds.nav_setting);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return lockMain;
    }

    /** Opens a screen of the lock's drawer. */
    public static void openDrawerItem(Activity lockMain, int itemId) {
        com.google.android.material.navigation.NavigationView nav = lockMain.findViewById(ViewIds.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Draws the pattern (node numbers 0-8, row by row) with one finger, once a wrong one has faded. */
    public static void draw(PatternLockView pad, String pattern) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < pattern.length(); i++) {
            int node = pattern.charAt(i) - '0';
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, pad.nodeX(node), pad.nodeY(node), 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    /** Types the PIN on the keypad of the root (PIN screen or overlay). */
    public static void typePin(View root, String pin) {
        int[] keys = {ViewIds.btn0, ViewIds.btn1, ViewIds.btn2, ViewIds.btn3, ViewIds.btn4,
                ViewIds.btn5, ViewIds.btn6, ViewIds.btn7, ViewIds.btn8, ViewIds.btn9};
        for (char digit : pin.toCharArray()) {
            root.findViewById(keys[digit - '0']).performClick();
        }
        idle();
    }

    /** The title of the code screen's header. */
    public static String title(View root) {
        return ((TextView) root.findViewById(ViewIds.tv_title)).getText().toString();
    }

    /** A launcher app installed in the sandbox. */
    public static void installApp(String packageName, String label) {
        ShadowPackageManager packages = shadowOf(app().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
        packages.setApplicationIcon(packageName, new ColorDrawable(0xFF2D9CFF));
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);
    }

    /** Whether the user gave usage access (the lock sees the app in the foreground). */
    public static void usageAccess(boolean allowed) {
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app().getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /** The windows shown over other apps and screens. */
    public static List<View> windows() {
        ShadowWindowManagerImpl windows = Shadow.extract(app().getSystemService(WindowManager.class));
        return windows.getViews();
    }
}
