/*
 * Keeps the anti-theft work running as a foreground service and routes control to it through a few
 * receivers and string actions. On create it makes sure the notification channel exists, shows the
 * persistent notification, registers receivers for screen on/off and for system-dialog close
 * events, and posts a LockTimerTask on a Handler. onStartCommand handles four actions: rebuild the
 * notification, re-post the timer, dismiss through the DismissListener, or stop unless kid zone is
 * on. onDestroy undoes each registration, guarded by null checks and registered flags, then
 * broadcasts to WatchmenReceiver. The ServiceNotifier is shared across service instances through
 * its static field.
 */
package com.security.applock.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.security.applock.service.receiver.WatchmenReceiver;

import unnamed.AppLockUtils;
import unnamed.AntiTheftServiceHolder;
import unnamed.CompatHelper;
import unnamed.DismissListener;
import unnamed.ForegroundCompat;
import unnamed.LockTimerTask;
import unnamed.NotificationUtils;
import unnamed.OnceCloser;
import unnamed.ServiceNotifier;
import unnamed.SystemEventReceiver;

public class AntiTheftService extends Service {

    /**
     * Non-null only while registered; onDestroy nulls it after unregistering so that onCreate's
     * null check registers a fresh one.
     */
    public SystemEventReceiver screenReceiver;
    /**
     * Stays null if its constructor throws in onCreate, which is why each use checks for null
     * first.
     */
    public DismissListener restartReceiver;
    public LockTimerTask lockTimerTask;
    /**
     * Created in onCreate on the calling (main) thread's looper; lockTimerTask is posted here and
     * removed again in onDestroy and "set time lock".
     */
    public Handler handler;
    public ServiceNotifier serviceNotifier;
    /**
     * Holds the owner, filter, receiver and registered flag for CLOSE_SYSTEM_DIALOGS, so onDestroy
     * can unregister the same receiver it registered.
     */
    public OnceCloser dialogWatcher;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Notification channels exist from API 26, and the channel must be created before the
        // foreground notification below is posted on those versions.
        boolean isOreo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        if (isOreo) {
            NotificationChannel channel = CompatHelper.createAntiTheftChannel();
            NotificationManager manager = (NotificationManager) NotificationUtils.getNotificationManager(this);
            // getNotificationManager may yield null, in which case no channel is created.
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        // One ServiceNotifier is kept per process and reused. Each new service instance sets itself
        // as its service, so rebuilt notifications refer to the live instance.
        if (ServiceNotifier.instance == null) {
            ServiceNotifier.instance = new ServiceNotifier(this);
        }
        serviceNotifier = ServiceNotifier.instance;
        serviceNotifier.service = this;

        // Built before going foreground because startForeground needs a notification; id 157 is
        // the same id onStartCommand later notifies and cancels.
        Notification notification = serviceNotifier.buildNotification();
        // Android 10 and later go through the compat helper to start in the foreground
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundCompat.startForegroundCompat(this, notification);
        } else {
            startForeground(157, notification);
        }

        // Construction errors are swallowed, leaving restartReceiver null.
        try {
            restartReceiver = new DismissListener(this);
        } catch (Exception e) {
            e.getMessage();
        }

        // Skipped when a receiver from an earlier onCreate is still set, so the screen receiver is
        // never registered twice.
        if (screenReceiver == null) {
            screenReceiver = new SystemEventReceiver();
            screenReceiver.target = new AntiTheftServiceHolder(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            registerReceiver(screenReceiver, filter);
        }

        handler = new Handler();
        lockTimerTask = new LockTimerTask(this, 1);
        // Posts the timer task once, to run on the next pass of the main loop.
        handler.post(lockTimerTask);

        OnceCloser watcher = new OnceCloser();
        watcher.owner = this;
        watcher.filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        dialogWatcher = watcher;
        watcher.listener = new AntiTheftServiceHolder(this);
        watcher.receiver = new SystemEventReceiver(watcher, 0);
        SystemEventReceiver dialogReceiver = (SystemEventReceiver) dialogWatcher.receiver;
        // The registered flag prevents double registration and is the flag onDestroy checks before
        // unregistering.
        if (dialogReceiver != null && !dialogWatcher.registered) {
            try {
                ((AntiTheftService) dialogWatcher.owner).registerReceiver(dialogReceiver, (IntentFilter) dialogWatcher.filter);
                dialogWatcher.registered = true;
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Each teardown step below is guarded, so running onDestroy twice, as stopService does,
        // skips work already done.
        super.onDestroy();

        if (restartReceiver != null) {
            Context receiverContext = restartReceiver.context;
            if (restartReceiver.receiver != null && restartReceiver.registered) {
                try {
                    // Unregisters through the context the listener was built with; the flag is
                    // cleared only when this call succeeds.
                    receiverContext.unregisterReceiver(restartReceiver.receiver);
                    restartReceiver.registered = false;
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        if (handler != null && lockTimerTask != null) {
            // Drops any pending run so the timer task does not fire after the service is gone.
            handler.removeCallbacks(lockTimerTask);
        }
        if (screenReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; it is caught and printed.
                unregisterReceiver(screenReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            screenReceiver = null;
        }

        if (dialogWatcher != null) {
            SystemEventReceiver dialogReceiver = (SystemEventReceiver) dialogWatcher.receiver;
            if (dialogReceiver != null && dialogWatcher.registered) {
                try {
                    ((AntiTheftService) dialogWatcher.owner).unregisterReceiver(dialogReceiver);
                    dialogWatcher.registered = false;
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        // Explicit broadcast to WatchmenReceiver, which calls KeepAliveManager.refresh when
        // shouldKeepAlive holds.
        sendBroadcast(new Intent(this, WatchmenReceiver.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Under START_STICKY the system may restart the service with a null intent; such calls,
        // and unknown actions, do nothing here.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                // Rebuilds the notification from the current settings and posts it under id 157,
                // then on API 26+ deletes the channel whose id is the string "157" and cancels id
                // 157.
                case "update app mask" :
                    if (serviceNotifier != null) {
                        Notification notification = serviceNotifier.buildNotification();
                        NotificationManager notificationManager = (NotificationManager) serviceNotifier.notificationManager;
                        notificationManager.notify(157, notification);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationManager.deleteNotificationChannel(String.valueOf(157));
                        }
                        notificationManager.cancel(157);
                    }

                    break;

                case "set time lock" :
                    // Removing before posting leaves exactly one pending run of the task, even if
                    // this action arrives repeatedly.
                    if (handler != null && lockTimerTask != null) {
                        handler.removeCallbacks(lockTimerTask);
                        handler.post(lockTimerTask);
                    }

                    break;

                case "stop anti theft" :
                    // The code was entered in the app: the overlay goes away.
                    if (restartReceiver != null) {
                        restartReceiver.dismiss("", true);
                    }
                    break;

                case "force stop service" :
                    // When the "enable kidzone" preference is true the stop request is ignored and
                    // the service keeps running.
                    boolean isEnableKidZone = AppLockUtils.prefs.getBoolean("enable kidzone", false);
                    if (!isEnableKidZone) {
                        stopService();
                    }
                    break;
            }
        }

        // START_STICKY asks the system to recreate the service after killing it, which is why a
        // null intent is handled above.
        return START_STICKY;
    }

    /**
     * Calls onDestroy directly so receivers are unregistered and the WatchmenReceiver broadcast
     * goes out before stopSelf; when the system then destroys the service, onDestroy runs again,
     * its guards skip the unregistering, and the broadcast is sent a second time.
     */
    private void stopService() {
        this.onDestroy();
        stopSelf();
        stopForeground(true);
    }
}
