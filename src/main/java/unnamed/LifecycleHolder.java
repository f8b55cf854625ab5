/*
 * Pairs a Lifecycle with a new empty raw list; the list itself stays changeable.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleHolder
{
    public final Lifecycle lifecycle;
    public final ArrayList entries;

    public LifecycleHolder(Lifecycle input) {
        this.lifecycle = input;
        this.entries = new ArrayList();
    }
}
