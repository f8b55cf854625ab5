/*
 * Serves several callers, chosen by kind: it builds the list of launchable apps for an RxJava
 * Single subscriber, and turns battery and RAM task results into alerts. loadInstalledApps queries
 * launcher activities and skips this app's own package. It wraps each remaining app in an AppItem,
 * flagged if getKidZoneApps lists it, then drops duplicates, sorts and emits the list once.
 * OnResult and getDataRam pass their numbers straight to AlarmReceiver.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.jallavan.storagecleaner.cachecleaner.data.TaskBattery;
import com.jallavan.storagecleaner.cachecleaner.data.TotalRamTask;
import com.jallavan.storagecleaner.cachecleaner.receiver.AlarmReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class InstalledAppsCollector implements TaskBattery.OnTaskBatteryListener, TotalRamTask.DataCallBack, SingleOnSubscribe {
    /**
     * Selects what OnResult does: 0 gives the CPU cooler alert, and any other value gives the
     * battery alert.
     */
    public final int kind;
    public final Context context;

    public InstalledAppsCollector(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public void loadInstalledApps(SingleEmitter emitter) throws PackageManager.NameNotFoundException {
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
        ArrayList arrayList = new ArrayList();
        List kidZoneApps = AppLockUtils.getKidZoneApps();
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            if (!resolveInfo.activityInfo.packageName.equals(context.getPackageName())) {
                // A package that disappears between the query and this lookup is skipped.
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = context.getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }
                AppItem appItem = new AppItem();
                appItem.icon = null;
                appItem.appInfo = applicationInfo;
                // The icon is left null here, and each item gets the application context's package
                // manager.
                appItem.packageManager = context.getApplicationContext().getPackageManager();
                if (kidZoneApps != null && kidZoneApps.contains(applicationInfo.packageName)) {
                    appItem.inKidZone = true;
                }
                // The duplicate check relies on AppItem's equals.
                if (!arrayList.contains(appItem)) {
                    arrayList.add(appItem);
                }
            }
        }
        Collections.sort(arrayList, new SortComparator(0));

        // Collections.sort is stable, so this second ordering decides the result. Items it ranks
        // equal keep the order from the first sort.
        Collections.sort(arrayList, new SortComparator(1));

        // A disposed or already completed emitter receives nothing.
        emitter.onSuccess(arrayList);
    }

    /** Kind 3: the source of the lock's app list. */
    @Override
    public void subscribe(SingleEmitter emitter) throws Exception {
        loadInstalledApps(emitter);
    }

    @Override
    public void OnResult(int i) {
        int selectedKind = kind;
        Context context = this.context;
        switch (selectedKind) {
            case 0:
                AlarmReceiver.showCpuCoolerAlert(context, i);
                return;
            default:
                AlarmReceiver.showBatterySaveAlert(context, i);
                return;
        }
    }

    @Override
    public void getDataRam(long totalRam, long availableRam) {
        // Passes used memory as total minus available; 4000 total with 1500 available reports 2500
        // used.
        AlarmReceiver.showPhoneBoostAlert(this.context, totalRam - availableRam, totalRam);
    }
}
