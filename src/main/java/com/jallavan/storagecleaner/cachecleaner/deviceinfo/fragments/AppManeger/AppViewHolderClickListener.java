/*
 * Routes a click to one of two actions on a row holder, fixed at construction: clickType 0 runs
 * the holder's item-click handler, and any other value opens its popup menu on the clicked view.
 */
package com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger;

import android.view.View;

public final class AppViewHolderClickListener implements View.OnClickListener {
    public final AppListAdapter.AppViewHolder holder;
    public final int clickType;

    public AppViewHolderClickListener(AppListAdapter.AppViewHolder holder, int clickType) {
        this.clickType = clickType;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                this.holder.handleItemClick();
                return;
            default:
                this.holder.showPopupMenu(view);
                return;
        }
    }
}
