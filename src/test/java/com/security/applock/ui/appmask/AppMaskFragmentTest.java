package com.security.applock.ui.appmask;

import static com.security.applock.AppLockSandbox.app;
import static com.security.applock.AppLockSandbox.idle;
import static com.security.applock.AppLockSandbox.lockSetUp;
import static com.security.applock.AppLockSandbox.openDrawerItem;
import static com.security.applock.AppLockSandbox.openLockMain;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.security.applock.AppLockSandbox;
import com.security.applock.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppLockUtils;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AppMaskFragmentTest {

    @Before
    public void setUp() {
        AppLockSandbox.reset();
        lockSetUp("0125");
    }

    private static int aliasState(int mask) {
        return app().getPackageManager().getComponentEnabledSetting(
                new ComponentName(app(), "com.security.applock.ui.splash.SplashActivity_" + mask));
    }

    private static void choose(MainActivity lockMain, int row) {
        RecyclerView masks = lockMain.findViewById(ViewIds.rcvAppMask);
        masks.getChildAt(row).performClick();
        lockMain.findViewById(ViewIds.tvSave).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void theChosenMaskIsTheOneLauncherAliasEnabled() {
        MainActivity lockMain = openLockMain();
        openDrawerItem(lockMain, ViewIds.nav_app_mask);
        choose(lockMain, 2);
        assertEquals(2, AppLockUtils.prefs.getInt("setting value app mask", 0));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, aliasState(2));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, aliasState(1));

        choose(lockMain, 0);
        for (int mask = 1; mask <= 4; mask++) {
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, aliasState(mask));
        }
    }
}
