/*
 * Bundles many small deferred actions into one Runnable. The constructor stores a target object
 * and an opCode, and run() switches on opCode, casts the target to the type that code expects and
 * calls one method on it. A target whose type does not match its opCode fails with
 * ClassCastException only when run() executes, not at construction. Case 19 does more than one
 * call: it filters a fragment's app list in place and then reloads its first page.
 */
package unnamed;

import android.app.Application;

import com.jallavan.storagecleaner.cachecleaner.Ads.OpenAds;
import com.jallavan.storagecleaner.cachecleaner.ImageComprose.adapters.GalleryAdapter;
import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.BaseAppsFragment;
import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk.FileScannerViewModel;
import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk.InstallerUtils;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.AppUninstaller.AppUninstallerActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification.NotificationCleanActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.main.home.FragmentHome;
import com.jallavan.storagecleaner.cachecleaner.widget.AntivirusScanView;
import com.jallavan.storagecleaner.cachecleaner.widget.CpuScanView;
import com.jallavan.storagecleaner.cachecleaner.window.DeepboostWindowmanager;
import com.security.applock.ui.kidZone.KidZoneFragment;

import java.io.File;
import java.util.ArrayList;

public final class DispatchRunnable2 implements Runnable {
    public final int opCode;
    public final Object target;

    /**
     * Arguments come target first, then opCode, the reverse of the field order.
     */
    public DispatchRunnable2(Object target, int opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.opCode) {
            case 1:
                ((AntivirusScanView)this.target).startScan();
                return;
            case 2:
                ((AppUninstallerActivity) this.target).startUninstallProcess();
                return;
            case 3:
                ((BaseAppsFragment) this.target).collectInstalledApps();
                return;
            case 4:
                // Here the fragment is passed to a static method of a different BaseAppsFragment
                // class than the one used in case 3.
                com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger.BaseAppsFragment.scanApps((com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger.BaseAppsFragment) this.target);
                return;
            case 10:
                ((CpuScanView) this.target).startScan();
                return;
            case 11:
                ((DeepboostWindowmanager) this.target).dismiss();
                return;
            case 14:
                ((FileScannerViewModel) this.target).performFastScan();
                return;
            case 16:
                ((FragmentHome) this.target).startMemoryRefresh();
                return;
            case 17:
                ((GalleryAdapter) this.target).refreshItems();
                return;
            case 18:
                // The target here is a File, handed to a static helper instead of having a method
                // called on it.
                InstallerUtils.deleteTempDirectoryDelayed((File) this.target);
                return;
            case 19:
                // Rebuilds allApps from pendingApps (every app loaded) by case-insensitive substring
                // match on the app name, then shows its first page.
                KidZoneFragment kidZone = (KidZoneFragment) this.target;
                String query = kidZone.searchQuery;
                // allApps is cleared and refilled in place, so any other holder of that same list
                // sees the filtered result.
                ArrayList temp = kidZone.allApps;
                temp.clear();

                for (AppItem app : (ArrayList<AppItem>) kidZone.pendingApps) {
                    String name = app.getName().toLowerCase();
                    // Lowercasing both sides makes the match case-insensitive: the query "Cam"
                    // keeps apps named "Camera" and "WebCam".
                    if (name.contains(query.toLowerCase())) {
                        temp.add(app);
                    }
                }

                // Paging restarts at page 0 with 15 items per page, and pageApps is emptied before
                // the adapter is told about the change.
                kidZone.currentPage = 0;
                kidZone.pageSize = 15;
                ArrayList visible = kidZone.pageApps;
                visible.clear();

                // The adapter is notified of the emptied page list before loadPage runs.
                kidZone.appAdapter.notifyDataSetChanged();
                kidZone.loadPage();
                return;
            case 24:
                ((MainActivity) this.target).showScanStarted();
                return;
            case 25:
                ((com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity) this.target).resetBackPressFlag();
                return;
            case 27:
                ((NotificationCleanActivity) this.target).clearNotifications();
                return;
            // Every unlisted opCode, including 29, larger values, negatives and the dropped cases,
            // lands here and needs an Application target.
            default:
                // A target that is not an Application, such as a view paired with an unlisted
                // code, throws ClassCastException here.
                OpenAds.initialize((Application)this.target);
        }

    }
}
