package com.jallavan.storagecleaner.cachecleaner.screen.antivirus;

import android.view.View;

import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;

/**
 * The antivirus scan: scans the installed apps, then lists the infected and the risky ones.
 */
public class AntivirusActivity extends BaseActivity {

    public void onViewClicked(View view) {
    }
}
