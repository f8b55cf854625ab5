/*
 * Holds the paints and path for drawing a shadow. Its three shadow colors all derive from one base
 * color.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {

    public final Path path;

    public final Paint shadowPaint;
    public final Paint clearPaint;

    public int ambientAlpha;
    public int keyAlpha;
    public int spotAlpha;

    public ShadowPainter() {
        this.path = new Path();
        this.clearPaint = new Paint();
        this.shadowPaint = new Paint();

        // Must run after shadowPaint is created, because setBaseColor writes into it.
        this.setBaseColor(Color.BLACK);
        this.clearPaint.setColor(Color.TRANSPARENT);

        this.edgePaint = new Paint(4);
        this.edgePaint.setStyle(Paint.Style.FILL);
        this.centerPaint = new Paint(this.edgePaint);
    }

    public static final int[] shadowColors = new int[4];
    public static final float[] shadowStops = new float[] { 0.0F, 0.0F, 0.5F, 1.0F };
    public final Paint edgePaint;

    public final Paint centerPaint;

    /**
     * Despite their names, the three fields hold full ARGB colors: the base color with alpha 68,
     * 20 and 0. Example: black gives 0x44000000 for ambientAlpha. shadowPaint takes the ambient
     * color.
     */
    public final void setBaseColor(int baseColor) {
        this.ambientAlpha = ColorUtils.setAlphaComponent(baseColor, 68);
        this.spotAlpha = ColorUtils.setAlphaComponent(baseColor, 20);
        this.keyAlpha = ColorUtils.setAlphaComponent(baseColor, 0);
        this.shadowPaint.setColor(this.ambientAlpha);
    }

    public static final int[] defaultColors = new int[3];
    public static final float[] defaultStops = new float[] { 0.0F, 0.5F, 1.0F };

}
