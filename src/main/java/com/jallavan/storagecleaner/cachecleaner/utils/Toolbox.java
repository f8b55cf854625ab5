package com.jallavan.storagecleaner.cachecleaner.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;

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
}
