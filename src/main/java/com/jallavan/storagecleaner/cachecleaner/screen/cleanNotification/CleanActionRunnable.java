package com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification;

// Dispatches to one of the activity's anonymous callbacks, selected by action index.
public final class CleanActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public CleanActionRunnable(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any action other than 0 or 1, negative included, goes to the $4 callback. The target
        // must be an instance of the class its action names, or the cast throws.
        switch (this.action) {
            case 0:
                NotificationCleanGuildActivity$1.runAction((NotificationCleanGuildActivity$1) this.target);
                break;
            case 1:
                NotificationCleanGuildActivity$3.runAction((NotificationCleanGuildActivity$3) this.target);
                break;
            default:
                NotificationCleanGuildActivity$4.runAction((NotificationCleanGuildActivity$4) this.target);
                break;
        }
    }
}
