/*
 * Routes list clicks and the loaded app list to the notification clean settings screen. kind
 * records which list a click came from: 0 sends the position to onSelectedItemClick, and any other
 * value sends it to onAvailableItemClick. A loaded list goes to onAppListLoaded whatever the kind.
 */
package unnamed;

import com.jallavan.storagecleaner.cachecleaner.adapter.AppSelectAdapter;
import com.jallavan.storagecleaner.cachecleaner.data.TaskGetListApp;
import com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification.NotificationCleanSettingActivity;

import java.util.List;

public final class NotificationSettingsCallback implements AppSelectAdapter.ItemClickListener, TaskGetListApp.OnResult {
    public final int kind;

    public NotificationSettingsCallback(NotificationCleanSettingActivity notificationCleanSettingActivity, int kind) {
        this.kind = kind;
        this.activity = notificationCleanSettingActivity;
    }

    public final NotificationCleanSettingActivity activity;

    @Override
    public void OnClickItem(int i) {
        int selectedKind = this.kind;
        NotificationCleanSettingActivity notificationCleanSettingActivity = this.activity;
        switch (selectedKind) {
            case 0:
                notificationCleanSettingActivity.onSelectedItemClick(i);
                return;
            default:
                notificationCleanSettingActivity.onAvailableItemClick(i);
                return;
        }
    }

    @Override
    public void getListAp(List list) {
        // Forwards the list unchanged.
        this.activity.onAppListLoaded(list);
    }
}
