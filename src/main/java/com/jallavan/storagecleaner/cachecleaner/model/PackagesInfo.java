/*
 * Takes a snapshot of installed applications from the application context's PackageManager when
 * constructed, then looks entries up by process name. The one-argument constructor asks for no
 * extra flags and the two-argument one asks for GET_META_DATA; appList is never reassigned, so
 * apps installed later are not found.
 */
package com.jallavan.storagecleaner.cachecleaner.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo {

    private List appList;

    public PackagesInfo(Context context) {
        this.appList = context.getApplicationContext().getPackageManager().getInstalledApplications(0);
    }

    public PackagesInfo(Context context, String unused) {
        this.appList = context.getApplicationContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
    }

    public ApplicationInfo getInfo(String processName) {
        ApplicationInfo applicationInfo = null;
        // A null name returns null without scanning, and so does a name no app runs under.
        if (processName != null) {
            Iterator iterator = this.appList.iterator();
            // Linear scan in list order; if several apps share a process name, the first one
            // listed wins.
            while (iterator.hasNext()) {
                applicationInfo = (ApplicationInfo) iterator.next();
                if (processName.equals(applicationInfo.processName)) {
                    return applicationInfo;
                }
            }
        }
        return null;
    }
}
