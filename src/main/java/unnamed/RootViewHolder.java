package unnamed;

import android.view.View;

/**
 * A view binding: holds the views of one layout and gives its root.
 */
public interface RootViewHolder {
    View getRoot();
}
