/*
 * Gathers single-call static wrappers around Android and java.nio APIs that exist only on newer
 * platform releases, such as bitmap colour-space fields, notification channels, foreground-service
 * starts, non-exported receivers and Canvas.clipOutRect, so callers must check the SDK level
 * before calling them. None of the methods keeps state.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import com.jallavan.storagecleaner.cachecleaner.receiver.AlarmReceiver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class CompatHelper
{
    public static void clearOutColorSpace(BitmapFactory.Options opt)
    {
        opt.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options opt)
    {
        opt.outConfig = null;
    }

    /**
     * The channel is only built here; it takes effect once passed to
     * NotificationManager.createNotificationChannel, and notifications must use the id
     * AntiTheftServiceChannel.
     */
    public static NotificationChannel createAntiTheftChannel()
    {
        return new NotificationChannel(
                "AntiTheftServiceChannel",
                "Anti-Theft Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    public static void startForegroundServiceCompat(Context context, Intent intent)
    {
        // The started service must then call startForeground promptly, or the system stops it and
        // reports an error.
        context.startForegroundService(intent);
    }

    public static void registerNotExportedReceiver(Context context, AlarmReceiver receiver, IntentFilter filter)
    {
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app or the system reach the
        // receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setColorMode(Configuration config, int mode)
    {
        config.colorMode = mode;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options opt)
    {
        opt.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace value)
    {
        options.inPreferredColorSpace = value;
    }

    public static void clipOutRect(Canvas canvas, RectF rect)
    {
        canvas.clipOutRect(rect);
    }

    public static void createSymbolicLink(Path link, Path target, FileAttribute<?>[] attrs) throws IOException
    {
        // Throws FileAlreadyExistsException if the link path already exists.
        Files.createSymbolicLink(link, target, attrs);
    }
}
