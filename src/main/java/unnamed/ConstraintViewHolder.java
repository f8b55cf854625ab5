/*
 * Holds one list row whose view is the binding's root, which must be a ConstraintLayout or the
 * cast throws. It also keeps the adapter and binding.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final MultiLayoutAdapter owner;

    public ConstraintViewHolder(final MultiLayoutAdapter adapter, final ItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.owner = adapter;
        this.binding = itemBinding;
    }
}
