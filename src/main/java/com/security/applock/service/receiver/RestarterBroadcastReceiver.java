/*
 * Handles a self-repeating alarm broadcast marked by the "type alarm manager" extra. On each
 * delivery it refreshes KeepAliveManager when shouldKeepAlive holds, then schedules the same
 * broadcast again five seconds later. Once the first alarm is set, the chain keeps re-arming
 * itself, one delivery at a time.
 */
package com.security.applock.service.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.KeepAliveManager;

public class RestarterBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent != null) {
            // The extra must be present: getStringExtra returns null when it is absent, and
            // contentEquals would then throw a NullPointerException.
            if (intent.getStringExtra("type alarm manager").contentEquals("start service FromAM")) {
                if (KeepAliveManager.getInstance(context).shouldKeepAlive()) {
                    KeepAliveManager.getInstance(context).refresh();
                }
                KeepAliveManager keepAliveManager = KeepAliveManager.getInstance(context);
                // The manager's context must already be set; the re-arming below builds its intent
                // and alarm from it.
                if (keepAliveManager.context == null) {
                    throw new RuntimeException("Context can not be null: Initialize context first");
                }
                // Re-arm this receiver to fire again in five seconds
                Context appContext = keepAliveManager.context;
                Intent restartIntent = new Intent(appContext, RestarterBroadcastReceiver.class);
                restartIntent.putExtra("type alarm manager", "start service FromAM");
                // The fixed request code 95374 and identical intent make every pass reuse one
                // PendingIntent; FLAG_IMMUTABLE is required from API 31.
                PendingIntent broadcast = PendingIntent.getBroadcast(appContext, 95374, restartIntent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);
                AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    // set replaces any alarm for the same PendingIntent, so only one is pending;
                    // RTC_WAKEUP wakes the device, and since API 19 delivery may come later than
                    // five seconds.
                    alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000L, broadcast);
                }
            }
        }
    }
}
