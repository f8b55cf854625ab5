/*
 * Receives AntiTheftService's onDestroy broadcast, or any other delivered to it, and asks
 * KeepAliveManager to refresh when shouldKeepAlive holds.
 */
package com.security.applock.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.KeepAliveManager;

public class WatchmenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (KeepAliveManager.getInstance(context).shouldKeepAlive()) {
            KeepAliveManager.getInstance(context).refresh();
        }
    }
}
