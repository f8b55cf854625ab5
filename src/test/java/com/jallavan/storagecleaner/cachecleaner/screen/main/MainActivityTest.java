package com.jallavan.storagecleaner.cachecleaner.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener.ObserverUtils;
import com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener.eventModel.EvbOpenFunc;
import com.jallavan.storagecleaner.cachecleaner.screen.phoneboost.PhoneBoostActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.result.ResultActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppLockUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The drawer slides in draw passes: draw it until the slide has settled. */
    private static void settle(DrawerLayout drawer) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(400, 800, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.getRootView().draw(canvas);
        }
    }

    private MainActivity start(Intent intent) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC,
                android.Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void bottomBarSwitchesPagerAndTitle() {
        MainActivity activity = start(null);
        BottomNavigationView bar = activity.findViewById(R.id.bottom_control_view);
        ViewPager pager = activity.findViewById(R.id.viewpager_home);
        TextView title = activity.findViewById(R.id.tv_toolbar);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Home", title.getText().toString());
        bar.setSelectedItemId(R.id.navigation_tools);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Tools", title.getText().toString());
        bar.setSelectedItemId(R.id.navigation_persional);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Personal", title.getText().toString());
    }

    @Test
    public void homeGaugesShowTheDevicesRamAndStorage() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        MainActivity activity = start(null);
        TextView ramText = activity.findViewById(R.id.ramUsageTextView);
        TextView ramPercent = activity.findViewById(R.id.tv_memory_used);
        TextView storagePercent = activity.findViewById(R.id.tv_storage_used);
        for (int i = 0; i < 100 && !storagePercent.getText().toString().startsWith("75"); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("3.00GB / 4.00GB", ramText.getText().toString());
        assertTrue(ramPercent.getText().toString().startsWith("75"));
        assertTrue(storagePercent.getText().toString().startsWith("75"));
    }

    @Test
    public void menuIconOpensDrawerAndBackClosesIt() {
        MainActivity activity = start(null);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.navi).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerItemsDoWhatTheySay() {
        MainActivity activity = start(null);
        com.google.android.material.navigation.NavigationView nav = activity.findViewById(R.id.navigation_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.theme));
        assertEquals("Theme selection coming soon", ShadowToast.getTextOfLatestToast());
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.rate));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("id=" + activity.getPackageName()));
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.exit));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void personalRowsShareSendFeedbackAndOpenLinks() {
        MainActivity activity = start(null);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_control_view)).setSelectedItemId(R.id.navigation_persional);
        idle();
        activity.findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        activity.findViewById(R.id.ll_feedback).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        activity.findViewById(R.id.ll_upgrade).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void languageChoiceIsSavedAppliedAndRecreates() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.get().findViewById(R.id.launguge).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rcv_data);
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.findViewById(R.id.btnDone).performClick();
        idle();
        assertEquals("vi", AppLockUtils.prefs.getString("language", null));
        MainActivity recreated = controller.get();
        assertEquals("vi", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Trang chủ", ((TextView) recreated.findViewById(R.id.tv_toolbar)).getText().toString());
        BottomNavigationView tabs = recreated.findViewById(R.id.bottom_control_view);
        assertEquals("Công cụ", tabs.getMenu().findItem(R.id.navigation_tools).getTitle().toString());
        AppLockUtils.prefs.edit().remove("language").apply();
    }

    @Test
    public void backFromToolsReturnsHomeThenDoubleBackAsksToExit() {
        MainActivity activity = start(null);
        BottomNavigationView bar = activity.findViewById(R.id.bottom_control_view);
        ViewPager pager = activity.findViewById(R.id.viewpager_home);
        bar.setSelectedItemId(R.id.navigation_tools);
        activity.onBackPressed();
        assertEquals(1, pager.getCurrentItem());
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.exit_message));
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void functionTapOpensItsScreenAfterTheAdFails() {
        MainActivity activity = start(null);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rcv_home_horizontal);
        list.findViewHolderForAdapterPosition(Config.LST_HOME_HORIZONTAL.indexOf(Config.FUNCTION.APPS_BOOST)).itemView.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("AdLoadingDialogTag"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneBoostActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AdLoadingDialogTag"));
    }

    @Test
    public void openFunctionExtraAndEventBusOpenTheFunction() {
        MainActivity activity = start(new Intent().putExtra("data open function", Config.FUNCTION.CPU_COOLER.id));
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager_home)).getCurrentItem());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneBoostActivity.class.getName(), opened.getComponent().getClassName());
        ObserverUtils.getInstance().notifyObservers(new EvbOpenFunc(Config.FUNCTION.POWER_SAVING));
        assertEquals(PhoneBoostActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void intentExtrasOpenTheResultScreen() {
        MainActivity activity = start(new Intent().putExtra("data open result screen", Config.FUNCTION.JUNK_FILES.id));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(Config.FUNCTION.JUNK_FILES.id, result.getIntExtra(ResultActivity.EXTRA_FUNCTION, 0));

        activity = start(new Intent().putExtra("result deep clean data", true));
        result = shadowOf(activity).getNextStartedActivity();
        assertEquals(Config.FUNCTION.DEEP_CLEAN.id, result.getIntExtra(ResultActivity.EXTRA_FUNCTION, 0));
    }
}
