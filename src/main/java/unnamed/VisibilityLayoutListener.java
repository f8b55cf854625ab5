/*
 * Watches layout changes on a view. After each layout pass, it hands targetView to the owning
 * TabView, but only while targetView is visible.
 */
package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final TabView owner;
    public final View targetView;

    public VisibilityLayoutListener(final TabView owner, final View child) {
        this.owner = owner;
        this.targetView = child;
    }

    @Override
    public final void onLayoutChange(
        final View v,
        final int left,
        final int top,
        final int right,
        final int bottom,
        final int oldLeft,
        final int oldTop,
        final int oldRight,
        final int oldBottom) {
        final View firstVisibleChild = this.targetView;
        // 0 is View.VISIBLE. An invisible or gone child is skipped, and the layout coordinates are
        // never used.
        if (firstVisibleChild.getVisibility() == 0) {
            this.owner.updateForChild(firstVisibleChild);
        }

    }
}
