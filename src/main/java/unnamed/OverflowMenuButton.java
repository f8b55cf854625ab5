/*
 * Overflow ("more") button that opens its presenter's overflow menu when clicked. It also keeps
 * the background's touch hotspot a centred square so ripples stay symmetric.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public final class OverflowMenuButton extends AppCompatImageView implements OverflowView {
    public final OverflowMenuPresenter callback;

    public OverflowMenuButton(OverflowMenuPresenter callback, Context context) {
        super(context, null, AttrResources.actionOverflowButtonStyle);
        this.callback = callback;
        setClickable(true);
        setFocusable(true);
        // 0 is View.VISIBLE.
        setVisibility(0);
        setEnabled(true);
        CommonUtils.setTooltipText(this, getContentDescription());
        setOnTouchListener(new ForwardingTouchListener(this, this));
    }

    /**
     * Always false here.
     */
    @Override
    public final boolean isMenuOpen() {
        return false;
    }

    @Override
    public final boolean isCollapsed() {
        return false;
    }

    @Override // android.view.View
    public final boolean performClick() {
        // A click listener that handles the click wins. Otherwise the button plays the click sound
        // (effect 0) and opens the overflow menu, so it reports true either way.
        if (super.performClick()) {
            return true;
        }
        playSoundEffect(0);
        this.callback.showOverflowMenu();
        return true;
    }

    @Override
    public final boolean setFrame(int initialLeft, int initialTop, int initialRight, int initialBottom) {
        // The hotspot is only adjusted when both an image and a background drawable exist.
        boolean frameChanged = super.setFrame(initialLeft, initialTop, initialRight, initialBottom);
        Drawable imageDrawable = getDrawable();
        Drawable background = getBackground();

        if (imageDrawable != null && background != null) {
            int viewWidth;
            int viewHeight;
            int xAdjust;
            int horizontalPaddingSum;
            int yAdjust;
            int verticalPaddingSum;
            int cx;
            int cy;
            int halfCenterSize;

            viewWidth = getWidth();
            viewHeight = getHeight();
            // Half of the larger side, so the hotspot is a square that covers the whole view.
            int halfViewSize = Math.max(viewWidth, viewHeight) / 2;

            xAdjust = getPaddingLeft();
            horizontalPaddingSum = getPaddingRight();
            xAdjust = xAdjust - horizontalPaddingSum;

            yAdjust = getPaddingTop();
            verticalPaddingSum = getPaddingBottom();
            yAdjust = yAdjust - verticalPaddingSum;

            // The centre is shifted by half the padding difference. For example, width 48, height
            // 40, left padding 4 and right padding 0 give cx 26, cy 20 and half 24, so the bounds
            // are (2, −4, 50, 44).
            cx = (viewWidth + xAdjust) / 2;
            cy = (viewHeight + yAdjust) / 2;

            halfCenterSize = halfViewSize;
            background.setHotspotBounds(cx - halfCenterSize, cy - halfCenterSize, cx + halfCenterSize, cy + halfCenterSize);
        }

        return frameChanged;
    }
}
