/*
 * Holds the state for moving a point along a quarter-ellipse arc or a straight segment.
 * updateAngle maps a position to an angle through progressTable and caches its sine and cosine.
 * pointX/pointY and tangentX/tangentY read those cached values, so updateAngle must run first.
 */
package unnamed;

public final class ArcPathState {
    public double scale;
    public double startX;
    public double startY;
    public double endX;
    public double endY;
    public double startOffset;
    public double endOffset;
    public boolean reversed;
    public double radiusX;
    public double radiusY;
    public double centerOffsetX;
    public double centerOffsetY;
    public boolean active;
    public double sinAngle;
    public double cosAngle;
    public double[] progressTable;
    public double magnitude;
    public double pivot;

    /**
     * The tangent is the derivative of the point (radiusX·sin, radiusY·cos), which is
     * (radiusX·cos, −radiusY·sin). It is rescaled to length magnitude and negated when reversed.
     */
    public final double tangentX() {
        double x = this.radiusX * this.cosAngle;
        double y = -(this.radiusY * this.sinAngle);
        double tx = (this.magnitude / Math.hypot(x, y)) * x;
        return this.reversed ? -tx : tx;
    }

    public final double tangentY() {
        double x = this.radiusX * this.cosAngle;
        double y = -(this.radiusY * this.sinAngle);
        double scaleFactor = this.magnitude / Math.hypot(x, y);
        return (this.reversed ? -y : y) * scaleFactor;
    }

    public final double interpolateX(double position) {
        // Unclamped fraction along the segment: startOffset 2, scale 0.25 and position 4 give 0.5,
        // the midpoint.
        double relativePos = (position - this.startOffset) * this.scale;
        return ((this.endX - this.startX) * relativePos) + this.startX;
    }

    public final double interpolateY(double position) {
        double relativePos = (position - this.startOffset) * this.scale;
        return ((this.endY - this.startY) * relativePos) + this.startY;
    }

    public final double pointX() {
        return (this.radiusX * this.sinAngle) + this.centerOffsetX;
    }

    public final double pointY() {
        return (this.radiusY * this.cosAngle) + this.centerOffsetY;
    }

    public final void updateAngle(double position) {
        // Reversed paths measure back from endOffset instead of forward from startOffset.
        double t = this.reversed ? this.endOffset - position : position - this.startOffset;
        double interpolatedValue = t * this.scale;

        double result;

        if (interpolatedValue <= 0.0) {
            result = 0.0;
        } else if (interpolatedValue >= 1.0) {
            result = 1.0;
        } else {
            // Linear lookup that needs at least two entries: with length 3 and 0.6, index is 1.2,
            // so result = table[1] + 0.2·(table[2] − table[1]).
            double index = interpolatedValue * (this.progressTable.length - 1);
            int intPart = (int) index;
            double fractionalPart = index - intPart;
            double startValue = this.progressTable[intPart];
            result = startValue + ((this.progressTable[intPart + 1] - startValue) * fractionalPart);
        }

        // Maps the eased value in [0,1] to an angle from 0 to π/2.
        double angle = 1.5707963267948966 * result;
        this.sinAngle = Math.sin(angle);
        this.cosAngle = Math.cos(angle);
    }

    public static final double[] angleTable = new double[91];
}
