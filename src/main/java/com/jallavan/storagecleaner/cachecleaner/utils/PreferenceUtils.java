package com.jallavan.storagecleaner.cachecleaner.utils;

import unnamed.AppLockUtils;

/**
 * The app's stored settings: the reminders' next times and switches, the ongoing notification,
 * the do-not-disturb hours and the smart charger.
 */
public class PreferenceUtils {
    public static final String NOTIFICATION_TOGGLE = "notification toggle";
    public static final String REMINDER_PHONE_BOOST = "reminder phone boost";
    public static final String REMINDER_BATTERY_SAVE = "reminder battery save";
    public static final String INSTALL_SCAN = "install scan";
    public static final String UNINSTALL_SCAN = "uninstall scan";
    public static final String REAL_TIME_PROTECTION = "real time protection";
    /** Index into the junk reminder frequencies: every day, 3 days, 7 days, never. */
    public static final String JUNK_REMINDER_FREQUENCY = "junk reminder frequency";
    public static final String DND_ENABLE = "dnd enable";
    /** Quiet hours, in minutes from midnight. */
    public static final String DND_START = "dnd start";
    public static final String DND_STOP = "dnd stop";
    public static final String SMART_CHARGER = "smart charger";
    public static final String SMART_CHARGER_WIFI = "smart charger wifi";
    public static final String SMART_CHARGER_BLUETOOTH = "smart charger bluetooth";
    public static final String SMART_CHARGER_BRIGHTNESS = "smart charger brightness";
    public static final String SMART_CHARGER_SYNC = "smart charger sync";
    public static final String SMART_CHARGER_FULL = "smart charger charging finish";

    /** When the phone-boost reminder fires next: now plus the delay. */
    public static void setTimeAlarmPhoneBoost(long delay) {
        AppLockUtils.prefs.edit().putLong("time alarm phone boost", System.currentTimeMillis() + delay).apply();
    }

    public static void setTimeAlarmCpuCooler(long delay) {
        AppLockUtils.prefs.edit().putLong("time alarm cpu cooler", System.currentTimeMillis() + delay).apply();
    }

    public static void setTimeAlarmBatterySave(long delay) {
        AppLockUtils.prefs.edit().putLong("time alarm battery save", System.currentTimeMillis() + delay).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return AppLockUtils.prefs.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        AppLockUtils.prefs.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return AppLockUtils.prefs.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        AppLockUtils.prefs.edit().putInt(key, value).apply();
    }

    /** False when the user turned the reminder of this alarm action off in Settings. */
    public static boolean isReminderOn(String action) {
        switch (action) {
            case "alarm App Speed Up":
                return getBoolean(REMINDER_PHONE_BOOST, true);
            case "alarm battery save":
                return getBoolean(REMINDER_BATTERY_SAVE, true);
            case "alarm junk file":
                return getInt(JUNK_REMINDER_FREQUENCY, 0) < 3;
            default:
                return true;
        }
    }
}
