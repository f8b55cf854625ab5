package unnamed;

import android.util.Property;

/**
 * Exposes the reveal state to property animators; targets must implement Revealable and values
 * must be RevealInfo, or a ClassCastException is thrown.
 */
public final class RevealInfoProperty extends Property {
    public static final RevealInfoProperty CIRCULAR_REVEAL = new RevealInfoProperty(RevealInfo.class, "circularReveal");

    @Override
    public final Object get(Object object) {
        return ((Revealable) object).getRevealInfo();
    }

    @Override
    public final void set(Object object, Object value) {
        ((Revealable) object).setRevealInfo((RevealInfo) value);
    }

    public RevealInfoProperty(Class type, String name) {
        super(type, name);
    }
}
