package com.security.applock.ui.advanced;

import static com.security.applock.AppLockSandbox.app;
import static com.security.applock.AppLockSandbox.idle;
import static com.security.applock.AppLockSandbox.lockSetUp;
import static com.security.applock.AppLockSandbox.openDrawerItem;
import static com.security.applock.AppLockSandbox.openLockMain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.security.applock.AppLockSandbox;
import com.security.applock.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class FragmentAdvancedProtectionTest {

    @Before
    public void setUp() {
        AppLockSandbox.reset();
        lockSetUp("0125");
    }

    private static ImageView icon(MainActivity screen, int row) {
        return screen.findViewById(row).findViewById(ViewIds.icon);
    }

    @Test
    public void theItemsShowTheirPermissionAndAskForIt() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity lockMain = openLockMain();
        openDrawerItem(lockMain, ViewIds.nav_advanced_protection);
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#2D9CFF"), android.graphics.PorterDuff.Mode.SRC_ATOP),
                icon(lockMain, ViewIds.func_use_camera).getColorFilter());
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#828282"), android.graphics.PorterDuff.Mode.SRC_ATOP),
                icon(lockMain, ViewIds.func_popup).getColorFilter());

        lockMain.findViewById(ViewIds.func_popup).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // the guide explaining the setting, over the system's setting itself
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                shadowOf(app()).getNextStartedActivity().getStringExtra("permission name"));
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(app()).getNextStartedActivity().getAction());
    }
}
