/*
 * Holds one installed app's display data (name, package, version, icon, size, install time) plus a
 * selection flag that can be changed. Items compare by name, ignoring case, so a list of them can
 * be sorted alphabetically.
 */
package com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class AppItem implements Comparable<AppItem> {

    private String name;
    private String packageName;
    private String versionName;
    private Drawable icon;
    private long size;
    /**
     * The adapter passes this to Date(long), so it is read as milliseconds since the epoch.
     */
    private long installDate;
    /**
     * Selection state lives on the item itself, so every list holding the same object sees the
     * same flag; it starts unselected.
     */
    private boolean selected = false;

    // Getters and setters

    public Drawable getIcon() {
        return icon;
    }

    public long getInstallDate() {
        return installDate;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getSize() {
        return size;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setInstallDate(long installDate) {
        this.installDate = installDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    // Implement Comparable to sort by name
    @Override
    public int compareTo(@NonNull AppItem other) {
        // Both names must be non-null. For example, "camera" and "Calendar" differ at the third
        // letter (m against l), so Calendar sorts first.
        return this.name.compareToIgnoreCase(other.name);
    }
}
