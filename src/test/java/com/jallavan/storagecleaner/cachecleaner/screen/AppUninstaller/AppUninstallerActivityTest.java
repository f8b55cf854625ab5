package com.jallavan.storagecleaner.cachecleaner.screen.AppUninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppUninstallerActivityTest {
    private AppUninstallerActivity activity;
    private ExpandableListView list;

    @Before
    public void setUp() throws Exception {
        install("com.test.alpha", "Alpha Notes", 0, 2048);
        install("com.test.beta", "Beta Music", 0, 1024);
        install("com.test.clock", "Clock", ApplicationInfo.FLAG_SYSTEM, 10);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openScreenFunction(Config.FUNCTION.APP_UNINSTALL);
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(AppUninstallerActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && list.getExpandableListAdapter().getGroupCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        list.expandGroup(1);
        idle(0);
    }

    private void install(String pkg, String label, int flags, int size) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        File apk = File.createTempFile(pkg, ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[size]);
        }
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The shown row of the app, or null. */
    private View row(String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView name = child.findViewById(R.id.tvName);
            if (name != null && name.getText().toString().equals(label)) {
                return child;
            }
        }
        return null;
    }

    /** The count in the "User apps" header. */
    private String userAppsCount() {
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvHeaderSizeAppManager)).getText().toString();
    }

    private void search(String text) {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(text);
        idle(0);
    }

    private void uninstalled(ShadowActivity.IntentForResult request, String pkg) {
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.intent.getAction());
        assertEquals("package:" + pkg, request.intent.getDataString());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle(0);
    }

    @Test
    public void listsSearchesAndUninstallsTheSelectedApps() {
        assertEquals("User apps", ((TextView) list.getChildAt(0).findViewById(R.id.tvNameHeaderAppManager)).getText().toString());
        assertEquals("2.00 KB", ((TextView) row("Alpha Notes").findViewById(R.id.tvSize)).getText().toString());
        assertNotNull(row("Beta Music"));
        assertNotNull(row("Clock"));
        row("Clock").performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        search("alp");
        assertNotNull(row("Alpha Notes"));
        assertNull(row("Beta Music"));
        assertNull(row("Clock"));
        row("Alpha Notes").performClick();
        activity.findViewById(R.id.ivClearSearch).performClick();
        idle(0);
        row("Beta Music").findViewById(R.id.cbSelectApp).performClick();
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvSelectedCount)).getText().toString());

        activity.findViewById(R.id.cvUninstallSelected).performClick();
        idle(100);
        uninstalled(shadowOf(activity).getNextStartedActivityForResult(), "com.test.alpha");
        idle(1000);
        uninstalled(shadowOf(activity).getNextStartedActivityForResult(), "com.test.beta");
        list.expandGroup(1);
        idle(1000);
        assertNull(row("Alpha Notes"));
        assertNull(row("Beta Music"));
        assertNotNull(row("Clock"));
        assertEquals("0", userAppsCount());
        assertEquals(View.GONE, activity.findViewById(R.id.cvUninstallSelected).getVisibility());
    }

    @Test
    public void singleUninstallDuringSearchLeavesTheFullListAndSelection() {
        row("Beta Music").findViewById(R.id.cbSelectApp).performClick();
        search("beta");
        row("Beta Music").findViewById(R.id.btnUninstall).performClick();
        uninstalled(shadowOf(activity).getNextStartedActivityForResult(), "com.test.beta");
        assertEquals("0", userAppsCount());
        search("");
        assertNull(row("Beta Music"));
        assertNotNull(row("Alpha Notes"));
        assertEquals("1", userAppsCount());
        assertEquals(View.GONE, activity.findViewById(R.id.cvUninstallSelected).getVisibility());
    }
}
