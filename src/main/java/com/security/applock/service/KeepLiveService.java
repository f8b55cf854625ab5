/*
 * An IntentService that, for each intent, asks KeepAliveManager to refresh when shouldKeepAlive
 * holds, and restarts itself from onDestroy, so each finished instance is followed by a new one.
 */
package com.security.applock.service;

import android.app.IntentService;
import android.content.Intent;

import unnamed.KeepAliveManager;

public class KeepLiveService extends IntentService {

    public KeepLiveService() {
        // The name labels the worker thread that runs onHandleIntent.
        super("KeepLiveService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (KeepAliveManager.getInstance(this).shouldKeepAlive()) {
            KeepAliveManager.getInstance(this).refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from startService, such as a background-start refusal on newer Android
        // versions, is ignored.
        try {
            startService(new Intent(this, KeepLiveService.class));
        } catch (Exception e) {
        }

    }

}
