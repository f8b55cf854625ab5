package com.jallavan.storagecleaner.cachecleaner.model;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * An installed app in a selectable list (boost, antivirus, app pickers).
 */
public class TaskInfo {
    private final ApplicationInfo appinfo;
    private boolean chceked;
    private String title;
    /** The threat the antivirus scan found in the app, or null. */
    private String virusName;
    /** The dangerous permissions the app requests (antivirus scan). */
    private final List<String> lstPermission = new ArrayList<>();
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVirusName() {
        return virusName;
    }

    public void setVirusName(String virusName) {
        this.virusName = virusName;
    }

    public List<String> getLstPermission() {
        return lstPermission;
    }

    /** Memory the app's process uses, in bytes. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
