package unnamed;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a choice dialog.
 */
public final class SelectableViewHolder extends RecyclerView.ViewHolder {
    public final TaggedViewHelper binding;
    public final MultiLayoutAdapter owner;

    public SelectableViewHolder(MultiLayoutAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        this.binding = new TaggedViewHelper((RadioButton) view);
    }
}
