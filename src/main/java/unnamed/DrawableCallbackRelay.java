/*
 * Relays Drawable.Callback calls from a child drawable, either to an AnimatedVectorDrawableCompat
 * or to a delegate that can be set later, depending on the kind chosen at construction. Kind 0
 * turns invalidate, schedule and unschedule into the compat drawable's self methods, so the
 * child's redraws and frame callbacks go through that parent drawable. Kind 1 ignores invalidation
 * and passes scheduling on only after a delegate has been set.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Kind 0 forwards callbacks to the owning AnimatedVectorDrawableCompat's own self methods. Kind 1
 * forwards to an optional Drawable.Callback delegate that starts as null.
 */
public final class DrawableCallbackRelay implements Drawable.Callback {
	public final int kind;
    /**
     * Typed Object because kind 0 stores the vector drawable and kind 1 stores a
     * Drawable.Callback; being public is how a kind 1 delegate gets assigned.
     */
    public Object delegate;

    public DrawableCallbackRelay()
    {
    	this.kind = 1;
    }

	public DrawableCallbackRelay(AnimatedVectorDrawableCompat drawable) {
		this.kind = 0;
		this.delegate = drawable;
	}

	private final void notifyDrawable(Drawable drawable) {
	}

	@Override
	public final void invalidateDrawable(Drawable drawable) {
		switch (kind) {
			case 0:
				((AnimatedVectorDrawableCompat) this.delegate).invalidateSelf();
				return;
			// Kind 1 drops invalidation even when a delegate is set.
			default:
				return;
		}
	}

	@Override
	public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
		switch (kind) {
			case 0:
				((AnimatedVectorDrawableCompat) this.delegate).scheduleSelf(runnable, when);
				return;
			default: {
                Drawable.Callback callback = (Drawable.Callback)this.delegate;
                // The null check lets kind 1 receive calls before any delegate is assigned.
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                }
                return;
            }
		}
	}

	@Override
	public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
		switch (kind) {
			case 0:
				((AnimatedVectorDrawableCompat) this.delegate).unscheduleSelf(runnable);
				return;
			default: {
                Drawable.Callback callback = (Drawable.Callback)this.delegate;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                }
                return;
            }
		}
	}
}
