package com.jallavan.storagecleaner.cachecleaner.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.receiver.AlarmReceiver;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.smartCharger.SmartChargerBoostActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.AlarmUtils;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;
import com.jallavan.storagecleaner.cachecleaner.utils.PreferenceUtils;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;

import unnamed.ChannelSetup;

/**
 * The app's ongoing service: keeps the cleaner's notification (home, boost, clean up, battery
 * buttons) in the status bar unless Settings turns it off, registers AlarmReceiver and arms the
 * reminders, and watches charging for the smart charger. Started with "START_AS_REGULAR_SERVICE"
 * it stays a plain service and posts the notification itself.
 */
public class ServiceManager extends Service {
    private static final int NOTIFICATION_ID = 10001;
    private static ServiceManager instance;
    private boolean regularService;
    private boolean batteryFullShown;
    /** The brightness before the smart charger dimmed it, or -1 while it is not dimmed. */
    private int brightnessBeforeCharging = -1;
    private final AlarmReceiver alarmReceiver = new AlarmReceiver();

    private final BroadcastReceiver chargerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onChargerEvent(intent);
        }
    };

    public static ServiceManager getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NotificationUtil.createChannel(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        ContextCompat.registerReceiver(this, chargerReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        alarmReceiver.register(this);
        armReminders();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        regularService = intent != null && intent.getBooleanExtra("START_AS_REGULAR_SERVICE", false);
        updateNotification();
        return START_STICKY;
    }

    /** Shows, refreshes (e.g. after a language change) or removes the ongoing notification. */
    public void updateNotification() {
        boolean show = PreferenceUtils.getBoolean(PreferenceUtils.NOTIFICATION_TOGGLE, true);
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (regularService) {
            if (show) {
                manager.notify(NOTIFICATION_ID, buildNotification());
            } else {
                manager.cancel(NOTIFICATION_ID);
            }
            return;
        }
        // A service started in the foreground must call startForeground even when it hides.
        startForeground(NOTIFICATION_ID, buildNotification());
        if (!show) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
    }

    /** Arms each reminder that is on and not pending yet. */
    private void armReminders() {
        String[] actions = {"alarm App Speed Up", "alarm cpu cooler", "alarm battery save"};
        for (String action : actions) {
            if (!AlarmUtils.isAlarmSet(this, action)) {
                AlarmUtils.setAlarm(this, action, 1800000L);
            }
        }
        if (!AlarmUtils.isAlarmSet(this, "alarm junk file")) {
            AlarmUtils.setAlarm(this, "alarm junk file", Toolbox.getTimeAlarmJunkFile(true));
        }
    }

    /**
     * With the smart charger on: on plug-in Wi-Fi, Bluetooth, brightness and sync as their switches
     * say and the charging screen; the full notice at 100 %; the brightness back on unplug.
     */
    private void onChargerEvent(Intent intent) {
        if (!PreferenceUtils.getBoolean(PreferenceUtils.SMART_CHARGER, false)) {
            return;
        }
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            batteryFullShown = false;
            if (PreferenceUtils.getBoolean(PreferenceUtils.SMART_CHARGER_WIFI, false)) {
                getSystemService(WifiManager.class).setWifiEnabled(false);
            }
            if (PreferenceUtils.getBoolean(PreferenceUtils.SMART_CHARGER_BLUETOOTH, false)) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    adapter.disable();
                }
            }
            if (PreferenceUtils.getBoolean(PreferenceUtils.SMART_CHARGER_BRIGHTNESS, false) && Settings.System.canWrite(this)
                    && brightnessBeforeCharging < 0) {
                brightnessBeforeCharging = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightnessBeforeCharging / 2);
            }
            if (PreferenceUtils.getBoolean(PreferenceUtils.SMART_CHARGER_SYNC, false)) {
                ContentResolver.setMasterSyncAutomatically(false);
            }
            startActivity(new Intent(this, SmartChargerBoostActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        boolean plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        boolean full = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) >= scale;
        if (!plugged) {
            batteryFullShown = false;
            if (brightnessBeforeCharging >= 0 && Settings.System.canWrite(this)) {
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightnessBeforeCharging);
                brightnessBeforeCharging = -1;
            }
        } else if (full && !batteryFullShown && PreferenceUtils.getBoolean(PreferenceUtils.SMART_CHARGER_FULL, true)) {
            batteryFullShown = true;
            NotificationUtil.getInstance().showNotificationBatteryFull(this);
        }
    }

    private Notification buildNotification() {
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.layout_notification_manager);
        views.setOnClickPendingIntent(R.id.ll_home, openFunction(null));
        views.setOnClickPendingIntent(R.id.ll_boost, openFunction(Config.FUNCTION.APPS_BOOST));
        views.setOnClickPendingIntent(R.id.ll_cleanup, openFunction(Config.FUNCTION.JUNK_FILES));
        views.setOnClickPendingIntent(R.id.ll_pin, openFunction(Config.FUNCTION.POWER_SAVING));
        return new NotificationCompat.Builder(this, ChannelSetup.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notifi_small_hide)
                .setContentTitle(getString(R.string.app_name))
                .setCustomContentView(views)
                .setContentIntent(openFunction(null))
                .setOngoing(true)
                .build();
    }

    /** Opens MainActivity, which opens the function given in "data open function". */
    private PendingIntent openFunction(Config.FUNCTION function) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int id = function == null ? 0 : function.id;
        intent.putExtra("data open function", id);
        return PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onDestroy() {
        // AlarmReceiver may call this before the system does: only the first call unregisters.
        if (instance == this) {
            unregisterReceiver(chargerReceiver);
            alarmReceiver.unregister(this);
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
