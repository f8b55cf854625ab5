package com.jallavan.storagecleaner.cachecleaner.screen.antivirus;

import android.view.View;

import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;

public class ScanAppInstallActivity extends BaseActivity {

    public void onViewClicked(View view) {
    }
}
