package com.jallavan.storagecleaner.cachecleaner.screen.antivirus;

import android.view.View;

import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;

public class ScanAppUninstallActivity extends BaseActivity {

    public void onViewClicked(View view) {
    }

    public void onDelayedTask() {
    }
}
