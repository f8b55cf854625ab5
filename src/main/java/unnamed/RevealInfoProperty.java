package unnamed;

import android.util.Property;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

/**
 * Exposes the reveal state to property animators; targets must implement CircularRevealWidget
 * and values must be RevealInfo, or a ClassCastException is thrown.
 */
public final class RevealInfoProperty extends Property {
    public static final RevealInfoProperty CIRCULAR_REVEAL = new RevealInfoProperty(RevealInfo.class, "circularReveal");

    @Override
    public final Object get(Object object) {
        return ((CircularRevealWidget) object).getRevealInfo();
    }

    @Override
    public final void set(Object object, Object value) {
        ((CircularRevealWidget) object).setRevealInfo((RevealInfo) value);
    }

    public RevealInfoProperty(Class type, String name) {
        super(type, name);
    }
}
