package com.jallavan.storagecleaner.cachecleaner.deviceinfo.waveview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Battery wave of the device-info battery page, which only its binding declares; nothing sets a
 * value on it, so it is a plain view.
 */
public class WaveView extends View {
    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
