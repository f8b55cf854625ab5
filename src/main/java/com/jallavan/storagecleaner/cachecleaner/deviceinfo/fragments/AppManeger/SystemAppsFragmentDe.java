/*
 * Shows the system packages: isSystemApps returns true, so the base scan keeps only apps that
 * carry the system flag, under the title System Apps.
 */
package com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class SystemAppsFragmentDe extends BaseAppsFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public String getFragmentTitle() {
        return "System Apps";
    }

    @Override
    public boolean isSystemApps() {
        return true;
    }
}
