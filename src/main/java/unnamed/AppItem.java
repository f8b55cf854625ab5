package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * A launcher app in the lock's list; inKidZone is whether the user locked it.
 */
public final class AppItem {
    public Drawable icon;
    public ApplicationInfo appInfo;
    public PackageManager packageManager;
    public boolean inKidZone;

    public String getName() {
        return String.valueOf(appInfo.loadLabel(packageManager));
    }

    public String getPackageName() {
        return appInfo.packageName;
    }

    public Drawable getIcon() {
        if (icon == null) {
            icon = appInfo.loadIcon(packageManager);
        }
        return icon;
    }

    /** One item per package, whatever its launcher activities. */
    @Override
    public boolean equals(Object other) {
        return other instanceof AppItem && ((AppItem) other).getPackageName().equals(getPackageName());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getPackageName());
    }
}
