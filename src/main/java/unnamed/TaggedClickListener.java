/*
 * One click listener class that serves several kinds of view; the type given with the target
 * chooses both the cast and the action. Type 0 finishes an action-mode session, 1 sends dialog
 * button messages, 2 toggles a selector mode and 3 or 4 run a menu item action. Every other type
 * value collapses a toolbar's expanded action view.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.NavigationMenuItemView;

// Click listener that picks the action to run on the captured target by its type tag
public final class TaggedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public TaggedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: ((ActionModeSession) target).finish(); break;
            case 1: {
                DialogController dialog = (DialogController) target;
                Message m;
                // Only the clicked button whose stored message is set gets a copy sent;
                // Message.obtain copies the message, so the stored one can be sent again on later
                // clicks.
                if (v == dialog.positiveButton && dialog.positiveMessage != null) {
                    m = Message.obtain(dialog.positiveMessage);
                } else if (v == dialog.negativeButton && dialog.negativeMessage != null) {
                    m = Message.obtain(dialog.negativeMessage);
                } else if (v == dialog.neutralButton && dialog.neutralMessage != null) {
                    m = Message.obtain(dialog.neutralMessage);
                } else {
                    m = null;
                }
                if (m != null) {
                    m.sendToTarget();
                }
                // Whichever button was clicked, even one with no message, a message with what 1
                // carrying the dialog object is then sent through the handler.
                Message msg = dialog.handler.obtainMessage(1, dialog.dialog);
                msg.sendToTarget();
                break;
            }
            case 2: {
                SelectorToggleView bar = (SelectorToggleView) target;
                int mode = bar.selectorMode;
                // Swaps between modes 1 and 2; any other mode is left unchanged.
                if (mode == 2) {
                    bar.setSelectorMode(1);
                } else if (mode == 1) {
                    bar.setSelectorMode(2);
                }
                break;
            }
            case 3: {
                MenuItemData item = ((MenuItemHolder) v).getItemData();
                NavigationBarMenu presenter = (NavigationBarMenu) target;
                boolean result = presenter.menu.performItemAction(item, presenter.menuPresenter, 0);
                // The item is checked only when performItemAction returns false.
                if (!result) {
                    item.setChecked(true);
                }
                break;
            }
            case 4: {
                NavigationMenuItemView itemView = (NavigationMenuItemView) v;
                NavigationMenuHost adapter = (NavigationMenuHost) target;
                NavigationMenuAdapter mt = adapter.menuAdapter;
                // updateSuspended is held true while the item action and the check update run,
                // then cleared; a null adapter skips both steps.
                if (mt != null) mt.updateSuspended = true;
                MenuItemData item = itemView.getItemData();
                boolean result = adapter.menu.performItemAction(item, adapter, 0);
                boolean closeDrawer = false;
                // Only a non-null, checkable item whose action returned true becomes the checked
                // item, and only then is updateMenuView(false) called.
                if (item != null && item.isCheckable() && result) {
                    adapter.menuAdapter.setCheckedItem(item);
                    closeDrawer = true;
                }
                if (adapter.menuAdapter != null) {
                    adapter.menuAdapter.updateSuspended = false;
                }
                if (closeDrawer) {
                    adapter.updateMenuView(false);
                }
                break;
            }
            default: {
                Toolbar toolbar = (Toolbar) target;
                ExpandedMenuPresenter menuView = toolbar.Q;
                // A null presenter or no expanded item leaves nothing to collapse.
                MenuItemData item = (menuView == null) ? null : menuView.currentExpandedItem;
                if (item != null) {
                    item.collapseActionView();
                }
                break;
            }
        }
    }
}
