package com.jallavan.storagecleaner.cachecleaner.screen.phoneboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.dialog.DialogAskPermission;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.result.ResultActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import unnamed.AppLockUtils;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp", shadows = PhoneBoostActivityTest.RecordingActivityManager.class)
public class PhoneBoostActivityTest {

    /** Keeps every package killBackgroundProcesses is called with (the stock shadow keeps the last). */
    @Implements(ActivityManager.class)
    public static class RecordingActivityManager extends ShadowActivityManager {
        static final List<String> killed = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        protected void killBackgroundProcesses(String packageName) {
            killed.add(packageName);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installRunningApps() {
        RecordingActivityManager.killed.clear();
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        int pid = 100;
        for (String name : new String[]{"com.example.alpha", "com.example.beta", "com.example.gamma",
                "com.example.ignored", "com.example.system"}) {
            PackageInfo packageInfo = new PackageInfo();
            packageInfo.packageName = name;
            packageInfo.applicationInfo = new ApplicationInfo();
            packageInfo.applicationInfo.packageName = name;
            packageInfo.applicationInfo.processName = name;
            packageInfo.applicationInfo.flags = name.endsWith("system") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(context.getPackageManager()).installPackage(packageInfo);
            processes.add(new ActivityManager.RunningAppProcessInfo(name, pid++, new String[]{name}));
        }
        processes.add(new ActivityManager.RunningAppProcessInfo(context.getPackageName(), pid, null));
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
        AppLockUtils.prefs.edit().putStringSet("list app ignore", new HashSet<>(Arrays.asList("com.example.ignored"))).apply();
    }

    @Test
    public void phoneBoostKillsTheCheckedApps() {
        boostKillsCheckedAndOpensResult(Config.FUNCTION.APPS_BOOST);
    }

    @Test
    public void cpuCoolerKillsTheCheckedApps() {
        boostKillsCheckedAndOpensResult(Config.FUNCTION.CPU_COOLER);
    }

    @Test
    public void powerSavingAsksForOverlayThenDeepBoostsInTheWindow() {
        PhoneBoostActivity screen = openFromMain(Config.FUNCTION.POWER_SAVING);
        DialogAskPermission dialog = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogAskPermission) {
                dialog = (DialogAskPermission) fragment;
            }
        }
        dialog.requireDialog().findViewById(R.id.tv_action_1).performClick();
        List<String> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) {
            started.add(intent.getAction());
        }
        assertTrue(started.contains(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));

        ShadowSettings.setCanDrawOverlays(true);
        ShadowWindowManagerImpl windowManager = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        boolean[] windowShown = new boolean[1];
        boostKillsCheckedAndOpensResult(screen, Config.FUNCTION.POWER_SAVING,
                () -> windowShown[0] |= deepboostWindowShown(windowManager));
        assertTrue(windowShown[0]);
        assertFalse(deepboostWindowShown(windowManager));
    }

    private static boolean deepboostWindowShown(ShadowWindowManagerImpl windowManager) {
        for (View root : windowManager.getViews()) {
            if (root.findViewById(R.id.powerScanView) != null && root.findViewById(R.id.rcv_app) == null) {
                return true;
            }
        }
        return false;
    }

    private void boostKillsCheckedAndOpensResult(Config.FUNCTION function) {
        boostKillsCheckedAndOpensResult(openFromMain(function), function, () -> { });
    }

    private void boostKillsCheckedAndOpensResult(PhoneBoostActivity screen, Config.FUNCTION function, Runnable onStep) {
        RecyclerView list = screen.findViewById(R.id.rcv_app);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3, () -> { });
        CheckBox selectAll = screen.findViewById(R.id.cb_select_all);
        assertTrue(selectAll.isChecked());

        selectAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            assertFalse(((CheckBox) list.getChildAt(i).findViewById(R.id.ckItem)).isChecked());
        }
        selectAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            assertTrue(((CheckBox) list.getChildAt(i).findViewById(R.id.ckItem)).isChecked());
        }
        list.getChildAt(2).findViewById(R.id.ckItem).performClick();
        assertFalse(selectAll.isChecked());

        screen.findViewById(R.id.tv_boost).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, onStep);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(function.id, result.getIntExtra(ResultActivity.EXTRA_FUNCTION, 0));
        assertEquals(new HashSet<>(Arrays.asList("com.example.alpha", "com.example.beta")),
                new HashSet<>(RecordingActivityManager.killed));
        assertEquals(2, RecordingActivityManager.killed.size());
    }

    private PhoneBoostActivity openFromMain(Config.FUNCTION function) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openScreenFunction(function);
        Intent intent;
        do {
            intent = shadowOf(main).getNextStartedActivity();
            assertNotNull(intent);
        } while (intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(PhoneBoostActivity.class.getName()));
        PhoneBoostActivity screen = Robolectric.buildActivity(PhoneBoostActivity.class, intent).setup().get();
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        return screen;
    }

    /** Runs the main looper (and lets background tasks finish) until the condition holds, 10 s at most. */
    private static void waitFor(BooleanSupplier condition, Runnable onStep) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            onStep.run();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
