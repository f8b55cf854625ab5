package com.security.applock.ui.kidZone;

import static com.security.applock.AppLockSandbox.app;
import static com.security.applock.AppLockSandbox.idle;
import static com.security.applock.AppLockSandbox.idleUntil;
import static com.security.applock.AppLockSandbox.installApp;
import static com.security.applock.AppLockSandbox.lockSetUp;
import static com.security.applock.AppLockSandbox.openLockMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.security.applock.AppLockSandbox;
import com.security.applock.service.AntiTheftService;
import com.security.applock.ui.main.MainActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppLockUtils;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class KidZoneFragmentTest {

    @Before
    public void setUp() {
        AppLockSandbox.reset();
        lockSetUp("0125");
    }

    /** The lock's home with the apps loaded (and laid out, as on screen). */
    private static RecyclerView appList(MainActivity lockMain) throws InterruptedException {
        RecyclerView list = lockMain.findViewById(ViewIds.rcv_third_party);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        return list;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 900);
    }

    @Test
    public void theLauncherAppsComeInPagesOf15AndCanBeSearched() throws InterruptedException {
        for (int i = 1; i <= 20; i++) {
            installApp("com.example.app" + i, "App " + i);
        }
        MainActivity lockMain = openLockMain();
        RecyclerView list = appList(lockMain);
        assertEquals(15, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        idle();
        assertEquals(20, list.getAdapter().getItemCount());

        SearchView search = (SearchView) shadowOf(lockMain).getOptionsMenu().findItem(ViewIds.action_search).getActionView();
        search.setQuery("app 1", false);
        idle();
        // App 1 and App 10 to App 19
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void aTapLocksAndUnlocksAnApp() throws InterruptedException {
        installApp("com.example.game", "Game");
        RecyclerView list = appList(openLockMain());
        list.getChildAt(0).performClick();
        assertEquals(Collections.singletonList("com.example.game"), AppLockUtils.getKidZoneApps());
        list.getChildAt(0).performClick();
        assertTrue(AppLockUtils.getKidZoneApps().isEmpty());
    }

    @Test
    public void theLockSwitchAsksForUsageAccessStartsTheServiceAndStopsItAfterConfirming() {
        AppLockSandbox.usageAccess(false);
        MainActivity lockMain = openLockMain();
        shadowOf(app()).clearStartedServices();
        shadowOf(lockMain).clickMenuItem(ViewIds.action_save);
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // back from the system's usage access screen (started for its result) with access given
        AppLockSandbox.usageAccess(true);
        shadowOf(lockMain).receiveResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), Activity.RESULT_CANCELED, null);
        assertTrue(AppLockUtils.prefs.getBoolean("enable kidzone", false));
        assertEquals(AntiTheftService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());

        shadowOf(lockMain).clickMenuItem(ViewIds.action_save);
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(AppLockUtils.prefs.getBoolean("enable kidzone", false));
        Intent stop = shadowOf(app()).getNextStartedService();
        assertEquals("force stop service", stop.getAction());
    }

    @Test
    public void aNewAppIsLockedAndListedWhenLockNewAppsIsOn() throws InterruptedException {
        installApp("com.example.game", "Game");
        AppLockUtils.putBooleanPref("setting value new app lock", true);
        Robolectric.buildService(AntiTheftService.class).create();
        RecyclerView list = appList(openLockMain());
        assertEquals(1, list.getAdapter().getItemCount());

        installApp("com.example.chat", "Chat");
        app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.chat")));
        idle();
        assertEquals(Collections.singletonList("com.example.chat"), AppLockUtils.getKidZoneApps());
        RecyclerView reloaded = ((MainActivity) list.getContext()).findViewById(ViewIds.rcv_third_party);
        idleUntil(() -> reloaded.getAdapter().getItemCount() == 2);
        assertEquals(2, reloaded.getAdapter().getItemCount());
    }
}
