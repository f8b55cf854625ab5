/*
 * Dismiss listener that detaches the popup's global-layout listener from its anchor view. Layout
 * passes after the popup closes then stop reaching it.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupLayoutListener layoutListener;
    public final PopupPresenter owner;

    public PopupDismissListener(PopupPresenter popupPresenter, PopupLayoutListener popupLayoutListener) {
        this.owner = popupPresenter;
        this.layoutListener = popupLayoutListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ViewTreeObserver vto;

        vto = this.owner.anchorView.getViewTreeObserver();
        // The observer is checked for null before removal.
        if (vto != null) {
            vto.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
