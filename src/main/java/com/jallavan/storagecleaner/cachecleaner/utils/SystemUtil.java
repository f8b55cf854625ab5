package com.jallavan.storagecleaner.cachecleaner.utils;

import java.util.Calendar;

/**
 * Checks on the device state that the reminders depend on.
 */
public class SystemUtil {
    /** Quiet hours when nothing is stored: 22:00 to 07:00. */
    public static final int DND_START_DEFAULT = 22 * 60;
    public static final int DND_STOP_DEFAULT = 7 * 60;

    /**
     * True when a reminder may be shown now: do-not-disturb is off, or the time of day lies
     * outside its quiet hours (which may run past midnight).
     */
    public static boolean checkDNDDoing() {
        if (!PreferenceUtils.getBoolean(PreferenceUtils.DND_ENABLE, false)) {
            return true;
        }
        int start = PreferenceUtils.getInt(PreferenceUtils.DND_START, DND_START_DEFAULT);
        int stop = PreferenceUtils.getInt(PreferenceUtils.DND_STOP, DND_STOP_DEFAULT);
        Calendar calendar = Calendar.getInstance();
        int now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        boolean quiet = start <= stop ? now >= start && now < stop : now >= start || now < stop;
        return !quiet;
    }
}
