/*
 * Mutable tab model whose label changes are pushed to an attached TabEntryView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabEntry {
    public Drawable icon;
    public CharSequence text;
    public CharSequence contentDescription;
    public int position;
    public View customView;
    public TabLayout tabLayout;
    public TabEntryView view;

    public final void setText(CharSequence text) {
        // The label doubles as the accessibility description only when no explicit description is
        // set, the label is non-empty, and a view is attached.
        if (TextUtils.isEmpty(contentDescription) && !TextUtils.isEmpty(text) && this.view != null) {
            this.view.setContentDescription(text);
        }
        this.text = text;
        if (this.view != null) {
            this.view.update();
        }
    }
}
