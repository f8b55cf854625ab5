/*
 * Returns the language tag of the first locale in the adjusted default list, or null when that
 * list is empty.
 */
package unnamed;

import android.os.LocaleList;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class DefaultLocaleHelper {
    @DoNotInline
    @Nullable
    public static String getDefaultLanguageTag() {
        final LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
        return adjustedDefault.size() > 0 ? adjustedDefault.get(0).toLanguageTag() : null;
    }
}
