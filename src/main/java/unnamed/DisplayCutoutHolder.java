/*
 * Wraps a DisplayCutout so that holders compare and hash by the wrapped cutout.
 */
package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutHolder {
    public final DisplayCutout cutout;

    public DisplayCutoutHolder(DisplayCutout displayCutout) {
        cutout = displayCutout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required. Two holders are equal when their cutouts are equal,
        // and two null cutouts also count as equal.
        if (DisplayCutoutHolder.class != obj.getClass()) {
            return false;
        }
        DisplayCutoutHolder other = (DisplayCutoutHolder) obj;
        return Objects.equals(cutout, other.cutout);
    }

    @Override
    public final int hashCode() {
        return cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + cutout + "}";
    }
}
