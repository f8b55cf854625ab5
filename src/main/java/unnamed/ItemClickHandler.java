package unnamed;

import android.view.View;

/**
 * Click on a choice row: the row's value becomes the adapter's selection.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final MultiLayoutAdapter owner;
    public final int value;

    /** An app-mask row (kind 1) or a theme row (kind 9). */
    public ItemClickHandler(int kind, Object holder, Object model) {
        this.owner = kind == 1 ? ((ConstraintViewHolder) holder).owner : ((ThemeViewHolder) holder).owner;
        this.value = kind == 1 ? ((SplashEntry) model).id : (Integer) model;
    }

    public ItemClickHandler(SelectableViewHolder holder, CodeMessage model, int position) {
        this.owner = holder.owner;
        this.value = model.code;
    }

    @Override
    public void onClick(View view) {
        owner.selectedPosition = value;
        owner.notifyDataSetChanged();
    }
}
