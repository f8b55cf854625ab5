package com.jallavan.storagecleaner.cachecleaner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class DialogAppInfor extends Dialog {

    public DialogAppInfor(Context context) {
        super(context);
    }

    public void onViewClicked(View view) {
    }
}
