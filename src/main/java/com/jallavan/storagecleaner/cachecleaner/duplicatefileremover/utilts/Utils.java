package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.utilts;

import android.content.Context;

import com.jallavan.storagecleaner.cachecleaner.utils.Config;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;

import unnamed.AppLockUtils;

/**
 * Helpers of the duplicate finder.
 */
public class Utils {

    /** Applies the language the user saved ("language") to the context's resources. */
    public static void setLocale(Context context) {
        Toolbox.setLocale(context, AppLockUtils.prefs.getString("language", Config.itemsLanguage[0].getValue()));
    }

    public static String formatSize(long size) {
        return Toolbox.formatSize(size);
    }
}
