package org.litepal;

import android.content.Context;

/**
 * Stand-in for LitePal (org.litepal): the app declares no LitePal model, so initialize only
 * records the application context.
 */
public final class LitePal {
    public static Context context;

    private LitePal() {
    }

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
