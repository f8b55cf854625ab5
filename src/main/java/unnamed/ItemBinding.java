package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a choice row with three children (icon, check and label, in the row's order).
 */
public final class ItemBinding implements RootViewHolder {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;
    public final int type;

    public ItemBinding(ConstraintLayout root, ConstraintLayout container, View firstChild, View secondChild, View thirdChild, int type) {
        this.root = root;
        this.container = container;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
