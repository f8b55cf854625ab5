package com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.Network;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Signal-strength ring of the device-info network page, which only its binding declares; nothing
 * sets a value on it, so it is a plain view.
 */
public class CircularProgressView extends View {
    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
