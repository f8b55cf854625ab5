package com.jallavan.storagecleaner.cachecleaner.screen.listAppSelect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.data.TaskGetListApp;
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

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.processName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** An app switched on in the ignore list is left out of the phone booster's list. */
    @Test
    public void ignoredAppIsLeftOutOfTheBoostList() throws Exception {
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (String name : new String[]{"com.example.alpha", "com.example.beta"}) {
            install(name, name.substring(12));
            processes.add(new ActivityManager.RunningAppProcessInfo(name, processes.size() + 100, new String[]{name}));
        }
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(processes);
        AppSelectActivity activity = Robolectric.buildActivity(AppSelectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_app);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        List<TaskInfo> boost = new TaskGetListApp(app, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        assertEquals(1, boost.size());
        assertEquals("com.example.alpha", boost.get(0).getAppinfo().packageName);
    }
}
