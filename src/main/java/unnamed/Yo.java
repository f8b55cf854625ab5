/*
 * A ViewModel that owns a BD collection and empties it when cleared; b is one shared Xo created
 * when the class loads.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class Yo extends ViewModel
{
    public static final Xo b;
    public final BD a;

    public Yo()
    {
        this.a = new BD();
    }

    @Override
    public final void onCleared()
    {
        super.onCleared();
        final BD items = this.a;
        if (items.g() > 0)
        {
            items.h(0).getClass();
            throw new ClassCastException();
        }
        // Nulls each slot below the count so the array keeps no references, then resets the count
        // h and the flag e.
        final int size = items.h;
        final Object[] values = items.g;
        for (int i = 0; i < size; i++)
        {
            values[i] = null;
        }
        items.h = 0;
        items.e = false;
    }
    
    static
    {
        b = new Xo();
    }
}
