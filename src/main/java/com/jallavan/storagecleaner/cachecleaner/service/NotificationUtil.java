package com.jallavan.storagecleaner.cachecleaner.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.jallavan.storagecleaner.cachecleaner.CleanMasterApp;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import unnamed.Api26Compat;
import unnamed.ChannelSetup;

/**
 * Posts and cancels the app's reminder notifications: phone boost (10004), CPU cooler (10005),
 * battery save (10006), junk files (10007) and the smart charger's battery full (10008). A tap
 * on a reminder opens its function through MainActivity's "alarm open funtion" extra.
 */
public class NotificationUtil {
    public static final int ID_BATTERY_FULL = 10008;
    private static NotificationUtil instance;

    public static synchronized NotificationUtil getInstance() {
        if (instance == null) {
            instance = new NotificationUtil();
        }
        return instance;
    }

    /** Registers the app's one channel (ChannelSetup.CHANNEL_ID); again is harmless. */
    public static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSetup.prepare();
            NotificationChannel channel = Api26Compat.createChannel();
            Api26Compat.configureChannel(channel);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public void showNotificationAlarm(Context context, int notificationId) {
        int icon, smallIcon, title, content, action;
        Config.FUNCTION function;
        switch (notificationId) {
            case 10004:
                icon = R.drawable.ic_notifi_phone_boost;
                smallIcon = R.drawable.ic_notifi_small_phone_boost;
                title = R.string.ram_going_full;
                content = R.string.use_phone_boost;
                action = R.string.boost;
                function = Config.FUNCTION.APPS_BOOST;
                break;
            case 10005:
                icon = R.drawable.ic_notifi_cpu_hot;
                smallIcon = R.drawable.ic_notifi_small_cpu_hot;
                title = R.string.cpu_heating_app;
                content = R.string.use_cpu_cleaner;
                action = R.string.cool_down;
                function = Config.FUNCTION.CPU_COOLER;
                break;
            case 10006:
                icon = R.drawable.ic_notifi_battery_low;
                smallIcon = R.drawable.ic_notifi_small_battery_low;
                title = R.string.battery_low;
                content = R.string.use_save_battery;
                action = R.string.save_now;
                function = Config.FUNCTION.POWER_SAVING;
                break;
            default:
                icon = R.drawable.ic_notifi_junk_file;
                smallIcon = R.drawable.ic_notifi_small_junk_file;
                title = R.string.detect_junk_file;
                content = R.string.use_junk_file;
                action = R.string.clean;
                function = Config.FUNCTION.JUNK_FILES;
                break;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_notification_alarm);
        views.setImageViewResource(R.id.im_icon, icon);
        views.setTextViewText(R.id.tv_title, context.getString(title));
        views.setTextViewText(R.id.tv_content, context.getString(content));
        views.setTextViewText(R.id.tv_action, context.getString(action));

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("alarm open funtion", function.id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notify(context, notificationId, new NotificationCompat.Builder(context, ChannelSetup.CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(context.getString(title))
                .setCustomContentView(views)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }

    /** The smart charger's notice that the battery is full; a tap opens the smart charger. */
    public void showNotificationBatteryFull(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_notification_battery_full);
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("data open function", Config.FUNCTION.SMART_CHARGE.id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, ID_BATTERY_FULL, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notify(context, ID_BATTERY_FULL, new NotificationCompat.Builder(context, ChannelSetup.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_charge_full_reminder)
                .setContentTitle(context.getString(R.string.charging_finished))
                .setCustomContentView(views)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }

    private static void notify(Context context, int id, Notification notification) {
        createChannel(context);
        context.getSystemService(NotificationManager.class).notify(id, notification);
    }

    public void cancelNotificationClean(int notificationId) {
        NotificationManager manager = (NotificationManager) CleanMasterApp.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }
}
