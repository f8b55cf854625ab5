/*
 * A range compared and hashed by its ends e and f only; the step plays no part in equals or
 * hashCode.
 */
package unnamed;

public final class Ym extends Wm
{
    public static final Ym h;

    @Override
    public final boolean equals(final Object o)
    {
        if (o instanceof Ym)
        {
            // All empty ranges are equal whatever their ends, so h equals new Ym(5, 2, 1).
            if (this.isEmpty()) {
                if (((Ym)o).isEmpty()) {
                    return true;
                }
            }
            else {
                final Ym ym = (Ym)o;
                if (this.e == ym.e && this.f == ym.f) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 gives 2*31+5 = 67. Empty ranges hash to -1, which keeps hashCode
        // consistent with equals.
        return e * 31 + f;
    }

    @Override
    public final boolean isEmpty() {
        return e > f;
    }

    @Override
    public final String toString() {
        final int first = this.e;
        final int last = this.f;
        final StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append("..");
        sb.append(last);
        return sb.toString();
    }

    static {
        // 1 > 0, so h is empty and prints as "1..0".
        h = new Ym(1, 0, 1);
    }

    public Ym(final int first, final int last, final int step) {
        super(first, last, step);
    }
}
