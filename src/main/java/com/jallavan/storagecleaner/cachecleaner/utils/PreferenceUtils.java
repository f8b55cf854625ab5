package com.jallavan.storagecleaner.cachecleaner.utils;

import unnamed.AppLockUtils;

/**
 * The app's stored settings.
 */
public class PreferenceUtils {

    /** When the phone-boost reminder fires next: now plus the delay. */
    public static void setTimeAlarmPhoneBoost(long delay) {
        AppLockUtils.prefs.edit().putLong("time alarm phone boost", System.currentTimeMillis() + delay).apply();
    }
}
