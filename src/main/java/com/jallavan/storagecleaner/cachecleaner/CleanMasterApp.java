package com.jallavan.storagecleaner.cachecleaner;

import android.app.Application;

import com.jallavan.storagecleaner.cachecleaner.Ads.OpenAds;
import com.jallavan.storagecleaner.cachecleaner.receiver.AppInstallReceiver;

import unnamed.AppLockUtils;

/**
 * The application: keeps the app-open ad helper, gives every screen the "MyPref" preferences
 * through AppLockUtils.prefs before any of them reads it, and listens for apps installed and removed.
 */
public class CleanMasterApp extends Application {
    private static CleanMasterApp instance;
    private OpenAds openAds;

    public static CleanMasterApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppLockUtils.prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        OpenAds.initialize(this);
        openAds = new OpenAds();
        AppInstallReceiver.register(this);
    }

    public OpenAds getOpenAds() {
        return openAds;
    }
}
