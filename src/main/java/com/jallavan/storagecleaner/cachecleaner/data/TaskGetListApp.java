package com.jallavan.storagecleaner.cachecleaner.data;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the running user apps (not this app, nor those on the ignore list) off the main thread and
 * hands them to the callback.
 */
public class TaskGetListApp extends AsyncTask<Void, Void, List<TaskInfo>> {
    private final Context context;
    private final OnResult onResult;

    public interface OnResult {
        void getListAp(List<TaskInfo> list);
    }

    public TaskGetListApp(Context context, OnResult onResult) {
        this.context = context.getApplicationContext();
        this.onResult = onResult;
    }

    @Override
    protected List<TaskInfo> doInBackground(Void... voids) {
        List<TaskInfo> tasks = new ArrayList<>();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return tasks;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(process.processName, 0);
                if (Toolbox.isUserApp(info) && !info.packageName.equals(context.getPackageName())) {
                    tasks.add(new TaskInfo(info));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
        }
        return Toolbox.getLstTaskFillterIgnore(tasks);
    }

    @Override
    protected void onPostExecute(List<TaskInfo> tasks) {
        onResult.getListAp(tasks);
    }
}
