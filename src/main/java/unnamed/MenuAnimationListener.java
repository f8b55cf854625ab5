/*
 * Animator listener for a BottomAppBar menu animation. It applies the final menu state through the
 * bar's M method only if the animation finishes without being cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int targetAlignment;
    public final boolean isVisible;
    /**
     * Set by onAnimationCancel. Android also calls onAnimationEnd after a cancel, so this flag is
     * what prevents the final step in that case.
     */
    public boolean cancelled;

    public MenuAnimationListener(BottomAppBar bar, ActionMenuView menuView, int targetAlignment, boolean isVisible) {
        super();
        this.bar = bar;
        this.menuView = menuView;
        this.targetAlignment = targetAlignment;
        this.isVisible = isVisible;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            this.bar.M(this.menuView, this.targetAlignment, this.isVisible, false);
        }
    }
}
