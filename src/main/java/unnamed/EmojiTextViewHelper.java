/*
 * Wraps the emoji2 views-integration helper for a single TextView, which the constructor builds
 * around the view. getFilters, apply and setEnabled forward to that helper, and
 * loadEmojiAttributes reads the view's styled attributes to decide whether emoji support is turned
 * on.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;

public final class EmojiTextViewHelper {

    public final androidx.emoji2.viewsintegration.EmojiTextViewHelper helper;

    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView);
    }

    public final InputFilter[] getFilters(InputFilter[] filters) {
        // This method, apply and setEnabled pass straight on to the emoji2 helper.
        return this.helper.getFilters(filters);
    }

    /**
     * The flag goes to the helper's setAllCaps, not to setEnabled.
     */
    public final void apply(boolean value) {
        this.helper.setAllCaps(value);
    }

    public final void setEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    // Reads the emojiCompatEnabled attribute (enabled by default) and applies it.
    public final void loadEmojiAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean enabled;
        Context context = this.textView.getContext();
        // defStyleAttr lets a theme style supply the attribute; 0 means no default style resource.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            int enabledIndex = R.styleable.AppCompatTextView_emojiCompatEnabled;
            // A missing attribute counts as enabled, so the true passed to getBoolean is only a
            // fallback for a value that is present but unreadable.
            if (attributes.hasValue(enabledIndex)) {
                enabled = attributes.getBoolean(enabledIndex, true);
            } else {
                enabled = true;
            }
        } finally {
            // recycle runs in finally so the TypedArray is returned even when a read throws; after
            // this only the local boolean holds the value.
            attributes.recycle();
        }
        setEnabled(enabled);
    }
}
