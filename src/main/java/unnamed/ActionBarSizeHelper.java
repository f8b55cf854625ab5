/*
 * Gives screen-size information for action bar layout: it sorts the current configuration into a
 * numeric size class and reads the themed action bar height. Both methods read from the context
 * set by the factory, so that must be called first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.R;

public final class ActionBarSizeHelper {
    /**
     * Set by of; both methods dereference it, so it must be non-null before either call.
     */
    public Context context;

    public static ActionBarSizeHelper of(Context context) {
        ActionBarSizeHelper helper = new ActionBarSizeHelper();
        helper.context = context;
        return helper;
    }

    public final int getScreenClass() {
        Configuration configuration = context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        // A smallest width or current width above 600 dp gives 5. Otherwise the width alone
        // decides: 550 dp gives 4, 400 dp gives 3 and 320 dp gives 2.
        if (configuration.smallestScreenWidthDp <= 600 && widthDp <= 600) {
            if (widthDp <= 960 || heightDp <= 720) {
                if (widthDp <= 720 || heightDp <= 960) {
                    if (widthDp >= 500) {
                        return 4;
                    }
                    if (widthDp > 640 && heightDp > 480) {
                        return 4;
                    }
                    if (widthDp > 480 && heightDp > 640) {
                        return 4;
                    }
                    return widthDp >= 360 ? 3 : 2;
                }
            }
        }
        return 5;
    }

    public final int getActionBarHeight() {
        // Reads the height from the theme's action bar style. A missing attribute yields 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R.styleable.ActionBar, AttrResources.actionBarStyle, 0);
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources resources = context.getResources();
        // Without embedded tabs the height is capped at the stacked maximum, so a themed 200 px
        // against a 150 px cap returns 150.
        if (!context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            layoutDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // Recycling hands the array back to the system; the value has already been copied out.
        obtainStyledAttributes.recycle();
        return layoutDimension;
    }
}
