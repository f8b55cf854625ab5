/*
 * Applies each animation frame to the host view, with kind choosing the property: 0 sets alpha
 * from a Float, 1 sets the same X and Y scale from a Float, and any other kind sets Y translation
 * from an Integer. The animator's value type must match the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorValueListener implements ValueAnimator.AnimatorUpdateListener {
	public final int kind;
	public final AnimatedViewHost host;

	/**
	 * flag is not read; the kind comes from i.
	 */
	public AnimatorValueListener(AnimatedViewHost host, int i, byte flag) {
		this.kind = i;
		this.host = host;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		AnimatedViewHost host = this.host;
        switch (kind) {
            case 0: {
                float alpha = (Float) valueAnimator.getAnimatedValue();
                host.view.setAlpha(alpha);
                return;
            }
            case 1: {
                float scale = (Float) valueAnimator.getAnimatedValue();
                host.view.setScaleX(scale);
                // Both axes get one value, so the view scales evenly, for example 0.5 halves its
                // width and height.
                host.view.setScaleY(scale);
                return;
            }
            case 2: {
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                HostDefaults defaults = AnimatedViewHost.defaults;
                host.view.setTranslationY(intValue);
                return;
            }
            default: {
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                HostDefaults defaults = AnimatedViewHost.defaults;
                host.view.setTranslationY(intValue);
                return;
            }
        }
	}

	/**
	 * i is ignored and kind is fixed at 2, so this listener always drives Y translation.
	 */
	public AnimatorValueListener(AnimatedViewHost host, int i) {
		this.kind = 2;
		this.host = host;
	}
}
