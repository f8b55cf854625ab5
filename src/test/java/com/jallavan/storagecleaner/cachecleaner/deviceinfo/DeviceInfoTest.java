package com.jallavan.storagecleaner.cachecleaner.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger.AppListAdapter;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void showsTheDeviceAndSwitchesToTheAppListsAndBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 250000, 250000);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        addCamera(cameras, "0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera(cameras, "1", CameraCharacteristics.LENS_FACING_FRONT);
        addCamera(cameras, "2", CameraCharacteristics.LENS_FACING_BACK);
        install(app, "com.example.notes", 0);
        install(app, "com.example.dialer", ApplicationInfo.FLAG_SYSTEM);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openScreenFunction(Config.FUNCTION.DEVICE_INFO);
        Intent intent = shadowOf(main).getNextStartedActivity();
        DeviceInfoMainActivity host = Robolectric.buildActivity(DeviceInfoMainActivity.class, intent).setup().get();
        idle(1);
        assertEquals(Build.MODEL, text(host, R.id.txt_model));
        assertEquals("35", text(host, R.id.tv_api_level));
        assertEquals("VANILLA_ICE_CREAM", text(host, R.id.tv_sdk_name));
        assertEquals("4 GB", text(host, R.id.txt_total_ram));
        assertEquals("Used: 2.86 GB / Total: 3.81 GB", text(host, R.id.txt_storage_info));
        assertEquals("2 Rear, 1 Front", text(host, R.id.txt_camera_info));

        host.findViewById(R.id.userapp).performClick();
        assertEquals("com.example.notes", firstApp(host));
        host.findViewById(R.id.system_apps).performClick();
        assertEquals("com.example.dialer", firstApp(host));
        // the list's own back button: the installed list comes back with a new view
        navigateBack(host);
        assertEquals("com.example.notes", firstApp(host));
        navigateBack(host);
        assertEquals(Build.MODEL, text(host, R.id.txt_model));
    }

    private static void addCamera(CameraManager cameras, String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(cameras).addCamera(id, characteristics);
    }

    private static void install(Application app, String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = "/nonexistent/" + packageName + ".apk";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Waits for the shown app list to load and gives its first package that is not this app. */
    private static String firstApp(DeviceInfoMainActivity host) {
        for (int i = 0; i < 100; i++) {
            idle(0);
            RecyclerView list = host.findViewById(R.id.app_list);
            if (list != null && list.getVisibility() == View.VISIBLE) {
                AppListAdapter adapter = (AppListAdapter) list.getAdapter();
                for (int p = 0; p < adapter.getItemCount(); p++) {
                    if (!adapter.getItem(p).getPackageName().equals(host.getPackageName())) {
                        return adapter.getItem(p).getPackageName();
                    }
                }
            }
            sleep();
        }
        return null;
    }

    private static void navigateBack(DeviceInfoMainActivity host) {
        Toolbar toolbar = host.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
            }
        }
        idle(1);
    }

    private static String text(DeviceInfoMainActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
