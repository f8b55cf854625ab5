package com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification;

import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;

public class NotificationCleanActivity extends BaseActivity {

    public void clearNotifications() {
    }
}
