/*
 * Margin layout params that carry one extra int, extraInfo. Only the copy constructor taking
 * another instance of this class keeps the source's value; every other constructor leaves it at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class MarginLayoutParamsExt extends ViewGroup.MarginLayoutParams {
    public int extraInfo;

    public MarginLayoutParamsExt(MarginLayoutParamsExt marginLayoutParams) {
        super(marginLayoutParams);
        this.extraInfo = 0;
        // Java chooses this constructor only when the argument's static type is this class; an
        // argument typed as plain LayoutParams goes to the next constructor and gets 0 instead.
        this.extraInfo = marginLayoutParams.extraInfo;
    }

    public MarginLayoutParamsExt(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.extraInfo = 0;
    }

    public MarginLayoutParamsExt(int width, int height) {
        super(width, height);
    }

    public MarginLayoutParamsExt(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
