/*
 * Supplies the three pages of a ViewPager2: installed user apps, system apps, and APK/XAPK files
 * found on storage.
 */
package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.apps;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk.ApksFragment;

public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Takes an activity, so the pages are held by that activity's fragment manager and follow its
     * lifecycle.
     */
    public ViewPagerAdapter(@NonNull FragmentActivity fragmentManager) {
        super(fragmentManager);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns a fresh fragment on each call, as FragmentStateAdapter expects. While
        // getItemCount stays 3 only positions 0 to 2 arrive, so the default branch is a fallback
        // to the installed list.
        switch (position) {
            case 0:
                return new InstalledAppsFragment();  // Tab 1: Installed Apps
            case 1:
                return new SystemAppsFragment();     // Tab 2: System Apps
            case 2:
                return new ApksFragment();           // Tab 3: All APK/XAPK Files
            default:
                return new InstalledAppsFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3; // Three tabs
    }
}
