/*
 * Removes a global layout listener through a static method that DoNotInline keeps out of line, so
 * the ViewTreeObserver call stays in its own method.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewTreeObserverHelper {
    @DoNotInline
    public static void removeOnGlobalLayoutListener(@NonNull ViewTreeObserver viewTreeObserver, @Nullable ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

}
