package com.jallavan.storagecleaner.cachecleaner;

import android.app.Application;

import com.jallavan.storagecleaner.cachecleaner.Ads.OpenAds;

import unnamed.AppLockUtils;

/**
 * The application: keeps the app-open ad helper and gives every screen the "MyPref" preferences
 * through AppLockUtils.prefs before any of them reads it.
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
    }

    public OpenAds getOpenAds() {
        return openAds;
    }
}
