package com.jallavan.storagecleaner.cachecleaner.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.ScanAppInstallActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.ScanAppUninstallActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.PreferenceUtils;

/**
 * Scans each app installed, and offers to delete what each app uninstalled left behind, as the
 * real-time protection and the install and uninstall scan settings allow. CleanMasterApp registers
 * it for the app's lifetime.
 */
public class AppInstallReceiver extends BroadcastReceiver {

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED);
        filter.addDataScheme("package");
        ContextCompat.registerReceiver(context, new AppInstallReceiver(), filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                || !PreferenceUtils.getBoolean(PreferenceUtils.REAL_TIME_PROTECTION, true)) {
            return;
        }
        String packageName = intent.getData().getSchemeSpecificPart();
        Class<?> screen = null;
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            screen = PreferenceUtils.getBoolean(PreferenceUtils.INSTALL_SCAN, true) ? ScanAppInstallActivity.class : null;
        } else if (PreferenceUtils.getBoolean(PreferenceUtils.UNINSTALL_SCAN, true)
                && !ScanAppUninstallActivity.getResidualFiles(packageName).isEmpty()) {
            screen = ScanAppUninstallActivity.class;
        }
        if (screen != null) {
            context.startActivity(new Intent(context, screen).putExtra(ScanAppInstallActivity.EXTRA_PACKAGE, packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
