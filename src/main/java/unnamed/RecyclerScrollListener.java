/*
 * Gives empty scroll callbacks, so a subclass overrides only the RecyclerView events it needs.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) { }
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) { }
}
