package com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification;

import android.view.View;

import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;

public class NotificationCleanGuildActivity extends BaseActivity {

    public void onViewClicked(View view) {
    }

    final class ItemsSwept {
        static void runAction(ItemsSwept listener) {
        }
    }

    final class StarsShown {
        static void runAction(StarsShown listener) {
        }
    }

    final class LoopRestart {
        static void runAction(LoopRestart listener) {
        }
    }
}
