/*
 * Kills the background processes of selected apps off the main thread. The constructor stores the
 * list and the ActivityManager, and doInBackground filters the list through
 * Toolbox.getLstTaskFillterIgnore, then calls killBackgroundProcesses for each checked entry's
 * package.
 */
package com.jallavan.storagecleaner.cachecleaner.data;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;

import java.util.List;

public class KillAppProgress extends AsyncTask<Void, Void, Void> {
    private List<TaskInfo> lstAppKill;
    private ActivityManager mActivityManager;

    public KillAppProgress(Context context, List<TaskInfo> list) {
        this.lstAppKill = list;
        this.mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    public Void doInBackground(Void... voidArr) {
        // Only entries that pass the filter and are checked get killed; null is returned, so no
        // result reaches onPostExecute.
        for (TaskInfo taskInfo : Toolbox.getLstTaskFillterIgnore(this.lstAppKill)) {
            if (taskInfo.isChceked()) {
                this.mActivityManager.killBackgroundProcesses(taskInfo.getAppinfo().packageName);
            }
        }
        return null;
    }
}
