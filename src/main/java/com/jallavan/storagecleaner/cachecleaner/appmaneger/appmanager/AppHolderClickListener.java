/*
 * Forwards a click on a row's view to the app view holder it was built with, picking the holder
 * method from the action type fixed at construction.
 */
package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager;

import android.view.View;

public final class AppHolderClickListener implements View.OnClickListener {
    public final int actionType;
    public final AppListAdapter.AppViewHolder holder;

    public AppHolderClickListener(AppListAdapter.AppViewHolder holder, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 means an item click; any other value, not just 1, opens the popup menu.
        switch (this.actionType) {
            case 0:
                this.holder.onItemClick(view);
                break;
            default:
                this.holder.showPopupMenu(view);
                break;
        }
    }
}
