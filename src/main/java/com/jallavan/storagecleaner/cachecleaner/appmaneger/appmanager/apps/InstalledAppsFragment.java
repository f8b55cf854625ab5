/*
 * Shows only user-installed apps: it differs from SystemAppsFragment only in isSystemApps
 * returning false, and onCreate just calls the base class.
 */
package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.apps;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.BaseAppsFragment;

public class InstalledAppsFragment extends BaseAppsFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isSystemApps() {
        return false; // Hiển thị user apps
    }
}
