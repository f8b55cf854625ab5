package unnamed;

import android.util.Property;

/**
 * Lets property animators read and write the scrim colour through Revealable.
 */
public final class CircularRevealScrimColorProperty extends Property<Revealable, Integer>
{
    /**
     * A single shared instance; the name is the property name reported to animators.
     */
    public static final CircularRevealScrimColorProperty SCRIM_COLOR = new CircularRevealScrimColorProperty(
            Integer.class,
            "circularRevealScrimColor"
    );

    public CircularRevealScrimColorProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public Integer get(Revealable revealable)
    {
        return revealable.getCircularRevealScrimColor();
    }

    @Override
    public void set(Revealable object, Integer color) {
        object.setCircularRevealScrimColor(color);
    }
}
