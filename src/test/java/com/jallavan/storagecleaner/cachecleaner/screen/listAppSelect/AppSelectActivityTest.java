package com.jallavan.storagecleaner.cachecleaner.screen.listAppSelect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.data.KillAppProgress;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSelectActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ApplicationInfo install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        return info.applicationInfo;
    }

    /** An app switched on in the ignore list is left out when the boost kills the checked apps. */
    @Test
    public void ignoredAppIsLeftOutOfTheBoost() throws Exception {
        ApplicationInfo alpha = install("com.example.alpha", "Alpha");
        ApplicationInfo beta = install("com.example.beta", "Beta");
        AppSelectActivity activity = Robolectric.buildActivity(AppSelectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_app);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        List<TaskInfo> tasks = new ArrayList<>();
        for (ApplicationInfo info : new ApplicationInfo[]{alpha, beta}) {
            TaskInfo task = new TaskInfo(info);
            task.setChceked(true);
            tasks.add(task);
        }
        new KillAppProgress(app, tasks).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Beta, killed last without the ignore list, was left alone.
        assertEquals("com.example.alpha", shadowOf(app.getSystemService(ActivityManager.class)).getBackgroundPackage());
    }
}
