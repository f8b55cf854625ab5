package com.jallavan.storagecleaner.cachecleaner.data;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.os.Debug;

import com.jallavan.storagecleaner.cachecleaner.model.PackagesInfo;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.SortComparator;

/**
 * Lists the running user apps (not this app, nor those on the ignore list) off the main thread,
 * the biggest memory users first, and hands them to the callback.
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

    public static int compareTasks(TaskInfo first, TaskInfo second) {
        return Long.compare(second.getSize(), first.getSize());
    }

    @Override
    protected List<TaskInfo> doInBackground(Void... voids) {
        List<TaskInfo> tasks = new ArrayList<>();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return tasks;
        }
        PackagesInfo packagesInfo = new PackagesInfo(context);
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            ApplicationInfo info = packagesInfo.getInfo(process.processName);
            if (info == null || !Toolbox.isUserApp(info) || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            TaskInfo task = new TaskInfo(info);
            Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(new int[]{process.pid});
            if (memoryInfos != null && memoryInfos.length > 0 && memoryInfos[0] != null) {
                task.setSize(memoryInfos[0].getTotalPss() * 1024L);
            }
            tasks.add(task);
        }
        tasks = Toolbox.getLstTaskFillterIgnore(tasks);
        Collections.sort(tasks, new SortComparator(10));
        return tasks;
    }

    @Override
    protected void onPostExecute(List<TaskInfo> tasks) {
        if (onResult != null) {
            onResult.getListAp(tasks);
        }
    }
}
