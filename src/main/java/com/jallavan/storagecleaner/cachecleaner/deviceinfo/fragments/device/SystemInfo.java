/*
 * Static getters that return Build identity fields, substituting "Unknown" when a field is null so
 * callers can pass the result straight to a text view.
 */
package com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.device;

import android.os.Build;

/**
 * Holds no state; each getter reads its Build value at call time.
 */
public class SystemInfo {
    
    /**
     * AboutDeviceFragment reads brand, model, manufacturer and hardware through these getters; the
     * remaining getters apply the same null check to other Build fields.
     */
    public static String getBrand() {
        return Build.BRAND != null ? Build.BRAND : "Unknown";
    }

    public static String getModel() {
        return Build.MODEL != null ? Build.MODEL : "Unknown";
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER != null ? Build.MANUFACTURER : "Unknown";
    }

    public static String getDevice() {
        return Build.DEVICE != null ? Build.DEVICE : "Unknown";
    }

    public static String getProduct() {
        return Build.PRODUCT != null ? Build.PRODUCT : "Unknown";
    }

    public static String getBootloader() {
        return Build.BOOTLOADER != null ? Build.BOOTLOADER : "Unknown";
    }

    public static String getHardware() {
        return Build.HARDWARE != null ? Build.HARDWARE : "Unknown";
    }

    public static String getBoard() {
        return Build.BOARD != null ? Build.BOARD : "Unknown";
    }

    public static String getFingerprint() {
        return Build.FINGERPRINT != null ? Build.FINGERPRINT : "Unknown";
    }

    public static String getType() {
        return Build.TYPE != null ? Build.TYPE : "Unknown";
    }

    public static String getTags() {
        return Build.TAGS != null ? Build.TAGS : "Unknown";
    }

    public static String getUser() {
        return Build.USER != null ? Build.USER : "Unknown";
    }

    public static String getHost() {
        return Build.HOST != null ? Build.HOST : "Unknown";
    }
}
