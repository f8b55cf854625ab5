/*
 * Shows only system apps: it differs from InstalledAppsFragment only in isSystemApps returning
 * true, and onCreate just calls the base class.
 */
package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.apps;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.BaseAppsFragment;

public class SystemAppsFragment extends BaseAppsFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isSystemApps() {
        return true; // Hiển thị system apps
    }
}
