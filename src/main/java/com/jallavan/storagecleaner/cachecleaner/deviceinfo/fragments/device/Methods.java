/*
 * Two static formatting helpers: formatFileSize scales a byte count by powers of 1024, and getDate
 * renders an epoch-millisecond time in the default locale.
 */
package com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.device;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Methods {


    public Methods() {

    }

    public static String formatFileSize(long size) {
        if (size <= 0) return "0 B";
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Example: log10(1536)/log10(1024) is about 1.06, which truncates to 1, so 1536 prints
        // "1.50 KB".
        int digitGroup = (int) (Math.log10(size) / Math.log10(1024));
        return String.format("%.2f %s", size / Math.pow(1024, digitGroup), units[digitGroup]);
    }


    public static String getDate(long date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());
            return sdf.format(new Date(date));
        } catch (Exception e) {
            return "Unknown";
        }
    }
}
