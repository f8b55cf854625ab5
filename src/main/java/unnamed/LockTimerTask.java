package unnamed;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.security.applock.service.AntiTheftService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lock service's poll: when a locked app comes to the foreground it shows the lock overlay,
 * unless the time-lock mode still lets it in ("setting value time lock": 1 always lock, 2 five
 * minutes after unlocking, 3 until the screen goes off).
 */
public final class LockTimerTask implements Runnable {
    public static final long PERIOD = 500L;
    public static final long FIVE_MINUTES = 5 * 60 * 1000L;

    public final AntiTheftService service;
    public final int kind;
    public String lastForeground = "";
    public final HashMap<String, Long> unlockedAt = new HashMap<>();

    public LockTimerTask(AntiTheftService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        String foreground = foregroundPackage();
        if (foreground != null && !foreground.equals(lastForeground)) {
            lastForeground = foreground;
            if (isLocked(foreground) && service.restartReceiver != null) {
                service.restartReceiver.show(foreground);
            }
        }
        service.handler.postDelayed(this, PERIOD);
    }

    /** The app that came to the foreground last (usage events of the last minute). */
    public String foregroundPackage() {
        UsageStatsManager usm = (UsageStatsManager) service.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        UsageEvents events = usm.queryEvents(now - 60 * 1000L, now + 1);
        String last = null;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                last = event.getPackageName();
            }
        }
        return last;
    }

    public boolean isLocked(String packageName) {
        if (packageName.equals(service.getPackageName()) || !AppLockUtils.getKidZoneApps().contains(packageName)) {
            return false;
        }
        int mode = AppLockUtils.prefs.getInt("setting value time lock", 1);
        Long unlocked = unlockedAt.get(packageName);
        if (mode == 2) {
            return unlocked == null || System.currentTimeMillis() - unlocked >= FIVE_MINUTES;
        }
        if (mode == 3) {
            return !screenOffList().contains(packageName);
        }
        return true;
    }

    /** The right code was entered for the app. */
    public void onUnlocked(String packageName) {
        unlockedAt.put(packageName, System.currentTimeMillis());
        List<String> list = screenOffList();
        if (!list.contains(packageName)) {
            list.add(packageName);
            AppLockUtils.prefs.edit().putString("list app screen off", new Gson().toJson(list)).apply();
        }
    }

    /** Apps unlocked since the screen last went off. */
    public List<String> screenOffList() {
        List<String> list = new Gson().fromJson(AppLockUtils.prefs.getString("list app screen off", "[]"),
                new TypeToken<ArrayList<String>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
