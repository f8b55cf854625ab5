package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.RequiresApi;

/**
 * Calls that exist from API 26 (Android O) on.
 */
@RequiresApi(26)
public final class Api26Compat {
    private Api26Compat() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(ChannelSetup.CHANNEL_ID, ChannelSetup.channelName, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.setSound(null, null);
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
