/*
 * Adapts the children of parent.group into a list: one item per child view, with the position used
 * as the item id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class ChildViewAdapter extends BaseAdapter {
    public final ChildContainer parent;

    public ChildViewAdapter(final ChildContainer parent) {
        this.parent = parent;
    }

    @Override
    public final int getCount() {
        // The count tracks the live child count of parent.group, so adding or removing children
        // changes it.
        return this.parent.group.getChildCount();
    }

    @Override
    public final Object getItem(final int position) {
        final ChildItemView view = (ChildItemView) this.parent.group.getChildAt(position);
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            final ChildItemView itemView = (ChildItemView) convertView;
            this.getItem(position);
            throw null;
        }
        this.getItem(position);
        new ChildItemView(
            this.parent,
            this.parent.getContext()
        );
        throw null;
    }
}
