/*
 * Holds one app's display data (package, label, icon, size in bytes, install time, version) plus a
 * mutable selection flag, and sorts items by label without regard to case.
 */
package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager;

import android.graphics.drawable.Drawable;

public class AppItem implements Comparable<AppItem> {
    private String packageName;
    private String name;
    private Drawable icon;
    private long size;
    /**
     * Epoch milliseconds: the adapter turns this into a Date for the row text.
     */
    private long installDate;
    private String versionName;
    /**
     * Starts unselected. The adapter flips it and reads it back to tint rows and to collect or
     * count selections.
     */
    private boolean isSelected = false;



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
        return isSelected;
    }

    public void setIcon(Drawable drawable) {
        this.icon = drawable;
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

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public int compareTo(AppItem appItem) {
        // Compares labels ignoring case, so "apple" sorts before "Banana". Both items need a
        // non-null name first, since compareToIgnoreCase on a null receiver throws.
        return this.name.compareToIgnoreCase(appItem.getName());
    }
}
