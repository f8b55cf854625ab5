/*
 * Uses app-widget callbacks as wake-up points. onUpdate, onEnabled and every received broadcast
 * each call refreshWidget, which asks KeepAliveManager to refresh when shouldKeepAlive holds; no
 * widget views are updated here.
 */
package com.security.applock.service.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import unnamed.KeepAliveManager;

public class WidgetReceiver extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        refreshWidget(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        refreshWidget(context);
    }

    public static void refreshWidget(Context context) {
        if (KeepAliveManager.getInstance(context).shouldKeepAlive()) {
            KeepAliveManager.getInstance(context).refresh();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches widget actions to onUpdate or onEnabled, so those broadcasts
        // run refreshWidget twice.
        super.onReceive(context, intent);
        refreshWidget(context);
    }
}
