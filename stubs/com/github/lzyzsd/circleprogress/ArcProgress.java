// Stand-in for the circleprogress view library (not served): only device-info bindings that no
// screen shows declare this view, and nothing sets its progress, so it is a plain view.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
