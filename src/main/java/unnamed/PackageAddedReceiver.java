package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

/**
 * A newly installed app is locked when "lock new apps" is on, and the lock's app list is told
 * ("receiver new app").
 */
public final class PackageAddedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        String packageName = intent.getData().getSchemeSpecificPart();
        if (AppLockUtils.prefs.getBoolean("setting value new app lock", false)) {
            List<String> locked = AppLockUtils.getKidZoneApps();
            if (!locked.contains(packageName)) {
                locked.add(packageName);
                AppLockUtils.saveKidZoneApps(locked);
            }
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("receiver new app"));
    }
}
