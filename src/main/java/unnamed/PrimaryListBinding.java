/*
 * Holds the views of a list layout, a frame root with a RecyclerView and a title text view, all
 * set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class PrimaryListBinding implements RootViewHolder {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    public PrimaryListBinding(
            FrameLayout frameLayout,
            RecyclerView rv,
            AppCompatTextView titleTv) {
        root = frameLayout;
        recyclerView = rv;
        titleView = titleTv;
    }

    /**
     * The frame is the view to attach or to set as content.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
