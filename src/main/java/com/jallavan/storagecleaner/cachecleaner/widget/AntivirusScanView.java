package com.jallavan.storagecleaner.cachecleaner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AntivirusScanView extends FrameLayout {

    public AntivirusScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startScan() {
    }
}
