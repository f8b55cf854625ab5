package com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification;

import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;

import java.util.List;

public class NotificationCleanSettingActivity extends BaseActivity {

    public void onSelectedItemClick(int position) {
    }

    public void onAvailableItemClick(int position) {
    }

    public void onAppListLoaded(List list) {
    }
}
