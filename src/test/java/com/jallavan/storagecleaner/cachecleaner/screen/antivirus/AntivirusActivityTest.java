package com.jallavan.storagecleaner.cachecleaner.screen.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.result.ResultActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;
import com.jallavan.storagecleaner.cachecleaner.utils.PreferenceUtils;
import com.security.applock.AppLockSandbox;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AntivirusActivityTest {
    private static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    /** Installs an app whose APK holds the one entry given. */
    private static void install(String packageName, String entry, String content, String... permissions) throws Exception {
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), packageName + ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(content.getBytes(StandardCharsets.ISO_8859_1));
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static AntivirusActivity startScan() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openScreenFunction(Config.FUNCTION.ANTIVIRUS);
        AntivirusActivity activity = Robolectric.buildActivity(AntivirusActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && activity.findViewById(R.id.antivirusScanView).getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return activity;
    }

    @Test
    public void listsInfectedAndRiskyAppsAndUninstallsOne() throws Exception {
        install("com.test.virus", "assets/sample.com", EICAR);
        install("com.test.risky", "classes.dex", "dex\n035\0", "android.permission.SEND_SMS");
        install("com.test.clean", "classes.dex", "dex\n035\0clean", "android.permission.INTERNET");
        AntivirusActivity activity = startScan();

        assertEquals(1, activity.lstVirus.size());
        assertEquals("com.test.virus", activity.lstVirus.get(0).getAppinfo().packageName);
        assertEquals("EICAR-Test-File", activity.lstVirus.get(0).getVirusName());
        assertEquals(1, activity.lstDangerous.size());
        assertEquals("com.test.risky", activity.lstDangerous.get(0).getAppinfo().packageName);

        activity.findViewById(R.id.tv_check_virus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rcv_app);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        details.findViewById(R.id.tv_uninstall).performClick();

        Intent uninstall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.test.virus", uninstall.getDataString());
    }

    @Test
    public void showsTheSafeResultWhenNothingIsFound() throws Exception {
        install("com.test.clean", "classes.dex", "dex\n035\0clean", "android.permission.INTERNET");
        Activity activity = startScan();

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(Config.FUNCTION.ANTIVIRUS.id, result.getIntExtra(ResultActivity.EXTRA_FUNCTION, 0));
        assertTrue(activity.isFinishing());
    }

    private static Intent broadcast(String action, String packageName) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action, Uri.parse("package:" + packageName)));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** No scan with real-time protection off; with it on, the installed app is scanned. */
    @Test
    public void scansAnAppWhenItIsInstalled() throws Exception {
        install("com.test.virus", "assets/sample.com", EICAR);
        PreferenceUtils.putBoolean(PreferenceUtils.REAL_TIME_PROTECTION, false);
        assertNull(broadcast(Intent.ACTION_PACKAGE_ADDED, "com.test.virus"));
        PreferenceUtils.putBoolean(PreferenceUtils.REAL_TIME_PROTECTION, true);
        Intent scan = broadcast(Intent.ACTION_PACKAGE_ADDED, "com.test.virus");
        ScanAppInstallActivity activity = Robolectric.buildActivity(ScanAppInstallActivity.class, scan).setup().get();
        TextView content = activity.findViewById(R.id.tv_content);
        for (int i = 0; i < 100 && content.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(activity.getString(R.string.in_danger), content.getText().toString());
        activity.findViewById(R.id.use_now).performClick();
        assertEquals(Intent.ACTION_DELETE, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void deletesWhatAnUninstalledAppLeft() throws Exception {
        File left = new File(Environment.getExternalStorageDirectory(), "Android/data/com.test.gone/cache");
        assertTrue(left.mkdirs());
        Intent cleanup = broadcast(Intent.ACTION_PACKAGE_FULLY_REMOVED, "com.test.gone");
        ScanAppUninstallActivity activity = Robolectric.buildActivity(ScanAppUninstallActivity.class, cleanup).setup().get();
        activity.findViewById(R.id.tv_clean).performClick();
        AppLockSandbox.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertFalse(left.getParentFile().exists());
    }
}
