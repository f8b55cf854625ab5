package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

public final class DrawableManager {
    public static DrawableManager instance;

    public DrawableResourceManager manager;

    /**
     * The instance is created lazily. This method and create both lock on the class, so only one
     * instance is ever built.
     */
    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            create();
        }
        return instance;
    }

    /**
     * Returns the drawable for the given resource id.
     */
    public synchronized Drawable getDrawable(Context context,
                                             int resId) {
        return manager.getDrawable(context, resId);
    }

    public synchronized static PorterDuffColorFilter
    getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return DrawableResourceManager.getPorterDuffColorFilter(color, mode);
    }

    public synchronized static void create() {
        if (instance == null) {
            instance = new DrawableManager();
            instance.manager = DrawableResourceManager.get();
            instance.manager.setHooks(new DrawableHooks());
        }
    }

    /**
     * Default tint mode.
     */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;


    /**
     * Applies the tint described by {@code tint} to the drawable, or clears its
     * color filter when the tint has neither a tint list nor a tint mode.
     *
     * @param drawable The drawable to tint.
     * @param tint The tint to apply.
     * @param defaultColors The state used to pick the color from the tint list.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] defaultColors) {
        // The fallback mode comes from DrawableResourceManager, not from this class's
        // DEFAULT_MODE.
        final PorterDuff.Mode mode = DrawableResourceManager.DEFAULT_MODE;
        final int[] state = drawable.getState();
        final int[] stateSet = TintHelper.STATE_SET;
        // Tinting happens only when mutate returns the same object; otherwise the drawable is left
        // untouched.
        if (drawable.mutate() == drawable) {
            // Reapply the current state to a stateful LayerDrawable after mutating it.
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                // Setting an empty state and then the saved one makes the layers re-evaluate their
                // state after mutate.
                drawable.setState(new int[0]);
                drawable.setState(state);
            }

            if (tint.hasTintList || tint.hasTintMode) {
                final ColorStateList tintList = tint.hasTintList ? tint.tintList : null;
                final PorterDuff.Mode tintMode = tint.hasTintMode ? tint.tintMode : mode;

                PorterDuffColorFilter colorFilter = null;
                // With a tint mode but no tint list, the filter passed is null, which removes any
                // existing filter.
                if (tintList != null && tintMode != null) {
                    // defaultColors is the state looked up, and 0 is returned when nothing matches
                    // and the list has no default.
                    final int color = tintList.getColorForState(defaultColors, 0);
                    colorFilter = DrawableResourceManager.getPorterDuffColorFilter(color, tintMode);
                }
                drawable.setColorFilter(colorFilter);
            } else {
                drawable.clearColorFilter();
            }

            // Up to API 23 the drawable is invalidated explicitly after the color
            // filter changes.
            if (Build.VERSION.SDK_INT <= 23) {
                drawable.invalidateSelf();
            }
        }
    }
}
