package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

/**
 * An array adapter with two modes: mode 0 reports stable, position-based item IDs; mode 1 colours
 * the text and check mark of its {@link CheckedTextView} items.
 */
public final class ColoredArrayAdapter extends ArrayAdapter {
    /**
     * The mode is fixed by the constructor: 0 for the four-argument form and 1 for the
     * three-argument form. Behaviour not specific to a mode falls back to ArrayAdapter.
     */
    public final int mode;

    /**
     * Calls {@link ArrayAdapter#ArrayAdapter(Context, int, int, Object[])} and uses mode 0.
     */
    public ColoredArrayAdapter(Context context, int layout, int field, Object[] objects) {
        super(context, layout, field, objects);
        mode = 0;
    }

    @Override
    public long getItemId(int position) {
        switch (mode) {
            case 0:
                // The position serves as the ID, so the item at position 3 reports 3.
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 1:
                {
                    // The layout must inflate to a CheckedTextView, or this cast throws
                    // ClassCastException.
                    CheckedTextView itemView = (CheckedTextView) super.getView(position, convertView, parent);
                    // The colours are set on every call so that recycled views come back styled as
                    // well.
                    itemView.setTextColor(getContext().getResources().getColor(ColorIds2.color_333333));
                    itemView.setCheckMarkTintList(ColorStateList.valueOf(getContext().getResources()
                            .getColor(ColorIds2.color_2D9CFF)));
                    return itemView;
                }
            default:
                return super.getView(position, convertView, parent);
        }
    }

    @Override
    public boolean hasStableIds() {
        switch (mode) {
            case 0:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    /**
     * Calls {@link ArrayAdapter#ArrayAdapter(Context, int, Object[])} and uses mode 1.
     */
    public ColoredArrayAdapter(Context context, int layout, Object[] objects) {
        super(context, layout, objects);
        mode = 1;
    }
}
