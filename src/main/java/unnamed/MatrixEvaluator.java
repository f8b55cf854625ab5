/*
 * Animates between two matrices by blending their nine values, and records the current fraction on
 * the owner.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final AnimationOwner owner;
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    /**
     * One matrix and two arrays are reused across calls, so the returned matrix changes on the
     * next evaluate; a caller that keeps it must copy it.
     */
    public final Matrix tempMatrix = new Matrix();

    public MatrixEvaluator(AnimationOwner animationOwner) {
        owner = animationOwner;
    }

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        Matrix matrix = (Matrix) obj;
        Matrix matrix2 = (Matrix) obj2;
        owner.fraction = f;
        matrix.getValues(startValues);
        matrix2.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            float end = endValues[i];
            float start = startValues[i];
            // Each index is read before it is overwritten, so the end array can hold the result in
            // place.
            endValues[i] = MathCompat.interpolate(end, start, f, start);
        }
        tempMatrix.setValues(endValues);
        return tempMatrix;
    }
}
