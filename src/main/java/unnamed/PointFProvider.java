/*
 * Supplies a point for a given segment index.
 */
package unnamed;

import android.graphics.PointF;

public interface PointFProvider {

    PointF pointAt(int segmentIndex);

}
