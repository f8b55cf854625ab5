package com.jallavan.storagecleaner.cachecleaner.model;

import android.content.pm.ApplicationInfo;

/**
 * An installed app in a selectable list (boost, antivirus, app pickers).
 */
public class TaskInfo {
    private final ApplicationInfo appinfo;
    private boolean chceked;

    public TaskInfo(ApplicationInfo appinfo) {
        this.appinfo = appinfo;
    }

    public ApplicationInfo getAppinfo() {
        return appinfo;
    }

    public boolean isChceked() {
        return chceked;
    }

    public void setChceked(boolean chceked) {
        this.chceked = chceked;
    }
}
