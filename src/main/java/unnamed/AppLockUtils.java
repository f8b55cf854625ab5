package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared helpers: the "MyPref" preferences and the view lookup the bindings use.
 */
public final class AppLockUtils {
    public static SharedPreferences prefs;

    private AppLockUtils() {
    }

    /** Finds the view with the id among the children of root (root itself is not matched). */
    public static <T extends View> T findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** True while no PIN is stored: the lock then uses the pattern. */
    public static boolean isLockNotSet() {
        return TextUtils.isEmpty(prefs.getString("pin code", ""));
    }

    public static String getPatternCode() {
        return prefs.getString("pattern code", "");
    }

    /** Saving a pattern drops the PIN, so the lock uses the pattern from now on. */
    public static void savePatternCode(String pattern) {
        prefs.edit().putString("pattern code", pattern).putString("pin code", "").apply();
    }

    public static void putIntPref(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putBooleanPref(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Packages the user locked (stored as a JSON list). */
    public static List<String> getKidZoneApps() {
        String json = prefs.getString("list app lock", "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() { }.getType());
    }

    public static void saveKidZoneApps(List<String> packages) {
        prefs.edit().putString("list app lock", new Gson().toJson(packages)).apply();
    }

    public static Drawable getAppIcon(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationIcon(packageName);
    }

    public static CharSequence getAppLabel(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0));
    }

    /** True when this app's process is the one in the foreground. */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** Starts the activity from any context (a new task when the context is not an activity). */
    public static void launchIntentSafely(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static NavController findNavControllerById(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    public static NavController requireNavController(View view) {
        return Navigation.findNavController(view);
    }
}
