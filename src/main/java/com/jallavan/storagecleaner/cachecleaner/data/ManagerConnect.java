package com.jallavan.storagecleaner.cachecleaner.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.List;

/**
 * Reads the installed apps on a background thread and hands them to the listener on that thread.
 */
public class ManagerConnect {

    /** Receives the installed apps. */
    public interface OnListManagerListener {
        void onLoaded(List<ApplicationInfo> apps);
    }

    public void getListManager(Context context, OnListManagerListener listener) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> listener.onLoaded(appContext.getPackageManager().getInstalledApplications(0))).start();
    }
}
