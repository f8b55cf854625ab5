package com.jallavan.storagecleaner.cachecleaner.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.device.Methods;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.AppLockUtils;

/**
 * Small helpers shared by the screens.
 */
public class Toolbox {

    /** Applies the language code to the app's resources. */
    public static void setLocale(Context context, String langCode) {
        Locale locale = new Locale(langCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** True for an app the user installed (not part of the system image, nor an update of one). */
    public static boolean isUserApp(ApplicationInfo info) {
        return (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0;
    }

    /** The tasks whose package is not on the user's ignore list ("list app ignore"). */
    public static List<TaskInfo> getLstTaskFillterIgnore(List<TaskInfo> tasks) {
        Set<String> ignored = AppLockUtils.prefs.getStringSet("list app ignore", new HashSet<>());
        List<TaskInfo> result = new ArrayList<>();
        for (TaskInfo task : tasks) {
            if (!ignored.contains(task.getAppinfo().packageName)) {
                result.add(task);
            }
        }
        return result;
    }

    /**
     * The delay until the next junk-file reminder, from the frequency chosen in Settings (every
     * day, every 3 days, every 7 days). With never the reminder is not armed (AlarmUtils), and the
     * week is returned only so a caller always gets a delay. The flag does not change the delay.
     */
    public static long getTimeAlarmJunkFile(boolean firstTime) {
        long day = 24 * 60 * 60 * 1000L;
        switch (PreferenceUtils.getInt(PreferenceUtils.JUNK_REMINDER_FREQUENCY, 0)) {
            case 0:
                return day;
            case 1:
                return 3 * day;
            default:
                return 7 * day;
        }
    }

    public static String formatSize(long size) {
        return Methods.formatFileSize(size);
    }
}
