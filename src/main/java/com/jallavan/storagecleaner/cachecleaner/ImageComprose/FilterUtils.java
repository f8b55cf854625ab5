package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Colour filters and adjustments for the image viewer. Each returns a new bitmap drawn from the
 * source through a colour matrix; the source is left unchanged.
 */
public final class FilterUtils {

    private FilterUtils() {
    }

    public static Bitmap applyGrayscaleFilter(Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        return applyColorMatrix(source, matrix);
    }

    public static Bitmap applySepiaFilter(Bitmap source) {
        return applyColorMatrix(source, new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    public static Bitmap applyNegativeFilter(Bitmap source) {
        return applyColorMatrix(source, new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0}));
    }

    /** Faded, warm colours: lower saturation and contrast, red lifted and blue lowered. */
    public static Bitmap applyVintageFilter(Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.5f);
        matrix.postConcat(new ColorMatrix(new float[]{
                0.9f, 0, 0, 0, 30,
                0, 0.85f, 0, 0, 15,
                0, 0, 0.7f, 0, 0,
                0, 0, 0, 1, 0}));
        return applyColorMatrix(source, matrix);
    }

    /** Adds {@code brightness} (about -50 to 50) to each colour channel. */
    public static Bitmap adjustBrightness(Bitmap source, float brightness) {
        return applyColorMatrix(source, new ColorMatrix(new float[]{
                1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0}));
    }

    /** Scales each channel around mid-grey; 1 leaves the image unchanged. */
    public static Bitmap adjustContrast(Bitmap source, float contrast) {
        float translate = (-0.5f * contrast + 0.5f) * 255f;
        return applyColorMatrix(source, new ColorMatrix(new float[]{
                contrast, 0, 0, 0, translate,
                0, contrast, 0, 0, translate,
                0, 0, contrast, 0, translate,
                0, 0, 0, 1, 0}));
    }

    /** 0 gives grey, 1 leaves the image unchanged, above 1 strengthens the colours. */
    public static Bitmap adjustSaturation(Bitmap source, float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return applyColorMatrix(source, matrix);
    }

    private static Bitmap applyColorMatrix(Bitmap source, ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
