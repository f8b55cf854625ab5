/*
 * Static helpers that read and replace the per-app locale list through a LocaleManager passed in
 * as a plain Object.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

import androidx.annotation.DoNotInline;

public abstract class AppLocalesHelper {
    @DoNotInline
    public static LocaleList getAppLocales(Object localeManager) {
        // The cast throws ClassCastException if the argument is not a LocaleManager; the setter
        // below has the same requirement.
        LocaleManager lm = (LocaleManager) localeManager;
        return lm.getApplicationLocales();
    }

    @DoNotInline
    public static void setAppLocales(Object localeManager, LocaleList locales) {
        LocaleManager lm = (LocaleManager) localeManager;
        lm.setApplicationLocales(locales);
    }
}
