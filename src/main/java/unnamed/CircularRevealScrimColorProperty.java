/*
 * Adapts a CircularRevealWidget's scrim colour to the android.util.Property API: get and set only
 * forward to the widget's own getter and setter.
 */
package unnamed;

import android.util.Property;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Lets property animators read and write the scrim colour through CircularRevealWidget.
 */
public final class CircularRevealScrimColorProperty extends Property<CircularRevealWidget, Integer>
{
    /**
     * One shared instance; Integer.class is the value type and the string is what getName reports.
     */
    public static final CircularRevealScrimColorProperty SCRIM_COLOR = new CircularRevealScrimColorProperty(
            Integer.class,
            "circularRevealScrimColor"
    );

    public CircularRevealScrimColorProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public Integer get(CircularRevealWidget revealable)
    {
        return revealable.getCircularRevealScrimColor();
    }

    @Override
    public void set(CircularRevealWidget object, Integer color) {
        // Auto-unboxing makes a null color throw NullPointerException.
        object.setCircularRevealScrimColor(color);
    }
}
