package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the theme list.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final MultiLayoutAdapter owner;

    public ThemeViewHolder(MultiLayoutAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.owner = adapter;
        this.binding = binding;
    }
}
