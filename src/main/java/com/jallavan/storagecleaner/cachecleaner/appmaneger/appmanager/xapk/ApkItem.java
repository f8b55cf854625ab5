package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * One APK or XAPK file on disk. Its identity is the file's absolute path, so the other fields can
 * change after it is built.
 */
public class ApkItem {

    public String appName;
    public String packageName;
    public String versionName;
    /**
     * The adapter compares this to "XAPK" exactly. Any other value gets the APK badge style.
     */
    public final String fileType; // "APK" or "XAPK" for badge display

    public Drawable icon;
    public PackageInfo packageInfo;
    public final File file;
    public boolean needsIconLoad = false; // Mark items that need icon loading
    public boolean needsDetailedParsing = false; // Mark items that need full package parsing

    public ApkItem(String appName, String packageName, String versionName, Drawable icon, File file, String fileType) {
        this.appName = appName;
        this.packageName = packageName;
        this.versionName = versionName;
        this.icon = icon;
        this.file = file;
        this.fileType = fileType;
    }

    /**
     * Two items are equal when their absolute paths match, even if the parsed name, version or
     * icon differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApkItem apkItem = (ApkItem) o;
        return file.getAbsolutePath().equals(apkItem.file.getAbsolutePath());
    }

    /**
     * This must stay path-based to match equals.
     */
    @Override
    public int hashCode() {
        return file.getAbsolutePath().hashCode();
    }

    // Safe icon loading - never crashes, never calls packageManager.getApplicationIcon()
    public Drawable loadIconSafely() {
        if (icon != null) {
            return icon;
        }

        try {
            if (packageInfo != null && packageInfo.applicationInfo != null) {
                return null; // Return null and let default icon be shown
            }
        } catch (Exception e) {
            // Never crash - just return null
        }

        return null; // Return null for default android icon
    }

    // Update this item with detailed parsed data
    public void updateFromDetailed(ApkItem detailed) {
        if (detailed != null) {
            // Copy parsed info from detailed item
            this.appName = detailed.appName;
            this.packageName = detailed.packageName;
            this.versionName = detailed.versionName;
            this.icon = detailed.icon;
            this.packageInfo = detailed.packageInfo;
            this.needsIconLoad = false; // Icon is now loaded
            this.needsDetailedParsing = false; // Parsing is complete
        }
    }
}
