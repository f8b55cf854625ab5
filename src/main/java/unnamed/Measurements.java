/*
 * Plain mutable holder grouping an index, a scale factor and an offset.
 */
package unnamed;

public final class Measurements {
    public int index;
    public float scale;
    public int offset;
}
