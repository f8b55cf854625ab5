package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppManegerActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private AppManegerActivity activity;

    private void install(String pkg, String label, int flags, int size, long installed) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.firstInstallTime = installed;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = write(File.createTempFile(pkg, ".apk"), size).getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private void open(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openScreenFunction(Config.FUNCTION.APP_MANAGER);
        activity = Robolectric.buildActivity(AppManegerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private RecyclerView list(int tab, int id) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
        return fragment.requireView().findViewById(id);
    }

    /** The names the list shows, but this app's own. */
    private List<String> names(RecyclerView list) {
        AppListAdapter adapter = (AppListAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (!adapter.getItem(i).getPackageName().equals(app.getPackageName())) {
                names.add(adapter.getItem(i).getName());
            }
        }
        return names;
    }

    @Test
    public void listsSortsSearchesAndExtractsApps() throws Exception {
        install("com.test.zeta", "Zeta Maps", 0, 5000, 2000L);
        install("com.test.alpha", "Alpha Notes", 0, 3000, 1000L);
        install("com.test.clock", "Clock", ApplicationInfo.FLAG_SYSTEM, 10, 3000L);
        open(0);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("SYSTEM", tabs.getTabAt(1).getText().toString());
        RecyclerView installed = list(0, R.id.app_list);
        waitFor(() -> names(installed).size() == 2);
        assertEquals(List.of("Alpha Notes", "Zeta Maps"), names(installed));

        shadowOf(activity).clickMenuItem(R.id.action_sort_by_size);
        assertEquals(List.of("Zeta Maps", "Alpha Notes"), names(installed));
        shadowOf(activity).clickMenuItem(R.id.action_sort_by_name);
        assertEquals(List.of("Alpha Notes", "Zeta Maps"), names(installed));
        shadowOf(activity).clickMenuItem(R.id.action_sort_by_date);
        assertEquals(List.of("Zeta Maps", "Alpha Notes"), names(installed));
        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        search.setQuery("zet", false);
        assertEquals(List.of("Zeta Maps"), names(installed));
        search.setQuery("", false);

        installed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        installed.layout(0, 0, 1080, 1600);
        for (int i = 0; i < installed.getChildCount(); i++) {
            View row = installed.getChildAt(i);
            if (((TextView) row.findViewById(R.id.app_name)).getText().toString().equals("Alpha Notes")) {
                row.findViewById(R.id.menu_button).performClick();
            }
        }
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_extract_single_apk));
        File extracted = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "ExtractedAPKs/Alpha_Notes_1.0.apk");
        waitFor(() -> extracted.length() == 3000);

        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView system = list(1, R.id.app_list);
        waitFor(() -> names(system).contains("Clock"));
        assertTrue(!names(system).contains("Alpha Notes"));
        // a recreated list view loads again
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment systemTab = fragments.findFragmentByTag("f1");
        fragments.beginTransaction().detach(systemTab).commitNow();
        fragments.beginTransaction().attach(systemTab).commitNow();
        waitFor(() -> names(list(1, R.id.app_list)).contains("Clock"));
    }

    /** Coming back from either settings screen without the grant goes on, not back to that screen. */
    @Test
    public void refusedSettingsAreNotReopened() {
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        open(2);
        ShadowActivity shadow = shadowOf(activity);
        Intent install = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, install.getAction());
        shadow.receiveResult(install, Activity.RESULT_CANCELED, null);
        Intent storage = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, storage.getAction());
        shadow.receiveResult(storage, Activity.RESULT_CANCELED, null);
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        assertTrue(next == null || !Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(next.intent.getAction()));
        assertEquals("Storage permission is required to find APK files.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findsAndInstallsApkAndXapk() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File apk = write(new File(root, "Download/tool.apk"), 4096);
        PackageInfo tool = new PackageInfo();
        tool.packageName = "com.test.tool";
        tool.versionName = "2.0";
        tool.applicationInfo = new ApplicationInfo();
        tool.applicationInfo.packageName = "com.test.tool";
        tool.applicationInfo.nonLocalizedLabel = "Tool";
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), tool);
        File xapk = new File(root, "Download/game.xapk");
        byte[] data = new byte[4096];
        new Random(1).nextBytes(data);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(xapk))) {
            zip.putNextEntry(new ZipEntry("com.test.game.apk"));
            zip.write(data);
            zip.putNextEntry(new ZipEntry("config.arm64_v8a.apk"));
            zip.write(data, 0, 2048);
            zip.putNextEntry(new ZipEntry("Android/obb/com.test.game/main.1.com.test.game.obb"));
            zip.write(new byte[100]);
        }
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        open(2);
        RecyclerView apks = list(2, R.id.apk_list_recycler_view);
        waitFor(() -> apks.getAdapter().getItemCount() == 2);

        apks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        apks.layout(0, 0, 1080, 1600);
        Set<String> types = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            View row = apks.getChildAt(i);
            String type = ((TextView) row.findViewById(R.id.file_type_badge)).getText().toString();
            types.add(type);
            row.findViewById(R.id.install_button).performClick();
            if (type.equals("APK")) {
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals("application/vnd.android.package-archive", intent.getType());
                assertEquals("content", intent.getData().getScheme());
            }
        }
        assertEquals(Set.of("APK", "XAPK"), types);
        assertEquals(1, app.getPackageManager().getPackageInstaller().getAllSessions().size());
        assertTrue(new File(root, "Android/obb/com.test.game/main.1.com.test.game.obb").exists());
    }
}
