/*
 * Pushes each animation frame's float value, together with a fixed end value, to its target.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ValueAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final float endValue;
    public final ValueTarget target;

    public ValueAnimationListener(ValueTarget valueTarget, float f) {
        target = valueTarget;
        endValue = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails.
        float animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        int[] states = ValueTarget.STATE_SET;
        target.applyValues(animatedValue, endValue);
    }
}
