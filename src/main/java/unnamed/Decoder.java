package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Blurs a drawable into a view's background: drawn at the view's size, shrunk to an eighth and
 * stretched back with filtering.
 */
public final class Decoder {
    private Decoder() {
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap toRenderSource(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(bitmap.getWidth() / 8, 1), Math.max(bitmap.getHeight() / 8, 1), true);
    }

    public static void applyBackgroundBlur(Context context, Bitmap source, View view, int width, int height) {
        Bitmap blurred = Bitmap.createScaledBitmap(source, Math.max(width, 1), Math.max(height, 1), true);
        view.setBackground(new BitmapDrawable(context.getResources(), blurred));
    }
}
