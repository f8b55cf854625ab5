package com.jallavan.storagecleaner.cachecleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;


import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The start command (see README): starts the app from its manifest's launcher activity, lets the
 * main looper run, follows every activity that is started and writes a PNG of each screen (and of
 * each bottom-bar tab) under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private static final File OUT = new File("target/screens");
    private int shot;

    @Test
    public void run() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // The sandbox device: 4 GB of RAM with 1.5 GB free, 64 GB of storage with 20 GB free.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 3L << 29;
        shadowOf((ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 5242880, 5242880);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, launcher.activityInfo.name);
        for (int hop = 0; intent != null && hop < 10; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("[start] " + type.getName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Intent next = null;
            for (int i = 0; i < 120 && next == null; i++) {
                if (i == 0) {
                    screenshot(activity, type.getSimpleName());
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(activity).getNextStartedActivity();
            }
            BottomNavigationView tabs = activity.findViewById(R.id.bottom_control_view);
            if (tabs != null) {
                for (int t = 0; t < tabs.getMenu().size(); t++) {
                    MenuItem item = tabs.getMenu().getItem(t);
                    tabs.setSelectedItemId(item.getItemId());
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    screenshot(activity, type.getSimpleName() + "-" + item.getTitle());
                }
            }
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            if (drawer != null) {
                drawer.openDrawer(GravityCompat.START, false);
                screenshot(activity, type.getSimpleName() + "-drawer");
                drawer.closeDrawer(GravityCompat.START, false);
            }
            if (next != null && next.getComponent() == null) {
                System.out.println("[started, outside the app] " + next);
                next = null;
            }
            intent = next;
        }
    }

    private void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Scrolls and slides settle in draw passes: draw a few frames before the one kept.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(new Canvas(bitmap));
        }
        OUT.mkdirs();
        File file = new File(OUT, String.format("%02d-%s.png", ++shot, name.replaceAll("[^A-Za-z0-9-]", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] " + file);
    }
}
