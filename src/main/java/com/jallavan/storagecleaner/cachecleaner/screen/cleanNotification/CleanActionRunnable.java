package com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification;

// Dispatches to one of the activity's callbacks, selected by action index.
public final class CleanActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public CleanActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any action other than 0 or 1, negative included, goes to the LoopRestart callback. The
        // target must be an instance of the class its action names, or the cast throws.
        switch (this.action) {
            case 0:
                NotificationCleanGuildActivity.ItemsSwept.runAction((NotificationCleanGuildActivity.ItemsSwept) this.target);
                break;
            case 1:
                NotificationCleanGuildActivity.StarsShown.runAction((NotificationCleanGuildActivity.StarsShown) this.target);
                break;
            default:
                NotificationCleanGuildActivity.LoopRestart.runAction((NotificationCleanGuildActivity.LoopRestart) this.target);
                break;
        }
    }
}
