/*
 * Produces animation values either by blending path-node parameters in place or by delegating to a
 * float evaluator. The evaluator field serves as the node buffer for path morphing and as the
 * FloatEvaluator for every other type.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;
import androidx.core.graphics.PathParser.PathDataNode;

/**
 * Type 0 morphs PathDataNode arrays. Any other type interpolates Floats through evaluator, which must
 * then be a FloatEvaluator.
 */
public final class MultiTypeEvaluator implements TypeEvaluator {
   public final int type;
    public Object evaluator;

    public MultiTypeEvaluator(int type) {
        this.type = type;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        switch (type) {
            // path data morphing
            case 0: {
                PathDataNode[] startPathData = (PathDataNode[]) startValue;
                PathDataNode[] endPathData = (PathDataNode[]) endValue;

                if (!(PathParser.canMorph(startPathData, endPathData))) {
                    throw new IllegalArgumentException("Can't interpolate between"
                            + " two incompatible pathData");
                }

                // Keeps the current buffer only when it can morph with the start path. Otherwise a
                // deep copy of the start path becomes the new buffer, so the caller's start array
                // is never written.
                if (!PathParser.canMorph((PathDataNode[]) evaluator, startPathData)) {
                    evaluator = PathParser.deepCopyNodes(startPathData);
                }

                for (int i = 0; i < startPathData.length; i++) {
                    PathDataNode node = ((PathDataNode[]) evaluator)[i];
                    PathDataNode startNode = startPathData[i];
                    PathDataNode endNode = endPathData[i];
                    node.mType = startNode.mType;
                    for (int j = 0; j < startNode.mParams.length; j++) {
                        // Blends each parameter linearly: with fraction 0.25, start 10 and end 30
                        // this gives 30*0.25 + 0.75*10 = 15. The same array is returned on every
                        // call, so each result overwrites the previous one.
                        node.mParams[j] = endNode.mParams[j] * fraction
                                + (1.0f - fraction) * startNode.mParams[j];
                    }
                }
                return (PathDataNode[]) evaluator;
            }
            default: {
                Float start = (Float) startValue;
                Float end = (Float) endValue;
                float result = ((FloatEvaluator) evaluator).evaluate(fraction, start, end);
                // Any result below 0.1 becomes 0: 0.05 and every negative value return 0, while
                // 0.1 itself is kept.
                if (result < 0.1f) result = 0f;
                return result;
            }

        }
    }

}
