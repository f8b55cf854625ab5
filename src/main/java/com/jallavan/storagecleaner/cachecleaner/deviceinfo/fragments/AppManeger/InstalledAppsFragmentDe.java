/*
 * Shows the non-system packages: isSystemApps returns false, so the base scan keeps only apps
 * without the system flag, under the title Installed Apps.
 */
package com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class InstalledAppsFragmentDe extends BaseAppsFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean isSystemApps() {
        return false;
    }
    @Override
    public String getFragmentTitle() {
        return "Installed Apps";
    }
}
