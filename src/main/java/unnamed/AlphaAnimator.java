/*
 * Gives an alpha for a frame time: zero before startTime, a fade-in ramp capped at 0.5 until
 * stopTime, then a fade-out blend weighted by holdAlpha.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class AlphaAnimator {
    public int fadeInDuration;
    public int fadeOutDuration;
    public float startValue;
    public float endValue;
    public long startTime;
    public long lastUpdateTime;
    public long stopTime;
    public float holdAlpha;
    public int effectiveFadeOutDuration;

    public final float alphaAt(long frame) {
        if (frame < startTime) {
            return 0.0F;
        } else if (stopTime < 0L || (frame < stopTime)) {
            // A negative stopTime means no stop yet. Example: fadeInDuration 200 and 100 elapsed
            // gives 0.5, times 0.5 = 0.25.
            return MathUtils.clamp((float) (frame - startTime) / fadeInDuration, 0.0F, 1.0F) * 0.5F;
        } else {
            // Example: holdAlpha 0.4 gives 0.6 at stop, rising to 1.0 once
            // effectiveFadeOutDuration has passed.
            float alpha = MathUtils.clamp((float) (frame - stopTime) / effectiveFadeOutDuration, 0.0F, 1.0F);
            return alpha * holdAlpha + (1.0F - holdAlpha);
        }
    }

}
