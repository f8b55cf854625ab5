/*
 * Content frame for a panel window that lets its owning delegate handle key events first and
 * closes panel 0 when a touch begins outside its bounds.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
	public final PanelWindowDelegate owner;

	public DialogContentLayout(PanelWindowDelegate owner, ThemedContext context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
		// Keys the owner consumes never reach the child views.
		if (owner.handleKeyEvent(keyEvent)) {
			return true;
		}
		return super.dispatchKeyEvent(keyEvent);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		// Action 0 is ACTION_DOWN, so only the start of a gesture is tested.
		if (event.getAction() == 0) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			// A touch outside the bounds closes the panel
			if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
				PanelWindowDelegate owner = this.owner;
				owner.closePanel(owner.getPanel(0), true);
				// Returning true intercepts the gesture, so children do not receive it.
				return true;
			}
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public final void setBackgroundResource(int resId) {
		// Resolves the id through ResourceDrawables instead of the framework loader, then sets the
		// result as the background.
		setBackgroundDrawable(ResourceDrawables.getDrawable(getContext(), resId));
	}
}
