package unnamed;

import android.view.View;
import android.widget.RadioButton;

/**
 * Binding of item_selected: one radio button.
 */
public final class TaggedViewHelper implements RootViewHolder {
    public final RadioButton view;

    public TaggedViewHelper(RadioButton view) {
        this.view = view;
    }

    @Override
    public View getRoot() {
        return view;
    }
}
