package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {

    public final SplashBinding helper;

    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new SplashBinding(textView);
    }

    public final InputFilter[] getFilters(InputFilter[] filters) {
        // This method, apply and setEnabled all cast helper.delegate to EmojiFilterHelper. Any
        // other delegate type throws ClassCastException on the first call.
        return ((EmojiFilterHelper) this.helper.delegate).process(filters);
    }

    public final void apply(boolean value) {
        ((EmojiFilterHelper) this.helper.delegate).apply(value);
    }

    public final void setEnabled(boolean enabled) {
        ((EmojiFilterHelper) this.helper.delegate).setEnabled(enabled);
    }

    // Reads the emojiCompatEnabled attribute (enabled by default) and applies it.
    public final void loadEmojiAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean enabled;
        Context context = this.textView.getContext();
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleableIds.AppCompatTextView, defStyleAttr, 0);
        try {
            int enabledIndex = StyleableIds.AppCompatTextView_emojiCompatEnabled;
            if (attributes.hasValue(enabledIndex)) {
                enabled = attributes.getBoolean(enabledIndex, true);
            } else {
                enabled = true;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws. setEnabled runs
            // only after recycling, using the value read beforehand.
            attributes.recycle();
        }
        setEnabled(enabled);
    }
}
