package com.jallavan.storagecleaner.cachecleaner.model;

import android.content.pm.ApplicationInfo;

/**
 * An installed app in a selectable list (boost, antivirus, app pickers).
 */
public class TaskInfo {
    private final ApplicationInfo appinfo;
    private boolean chceked;
    private long size;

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

    /** Memory the app's process uses, in bytes. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
