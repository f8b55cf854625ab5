/*
 * Measures child edges and layout space along one axis of a RecyclerView layout manager: mode 0
 * uses the horizontal axis and any other mode the vertical one. Edges use decorated bounds widened
 * by margins, so the start moves back by the leading margin and the end moves forward by the
 * trailing one. Total space is the far edge minus end padding, measured from the parent's origin,
 * so it is a coordinate that pairs with getStartAfterPadding.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MarginAwareOrientationHelper {
	public final int mode;
	public final RecyclerView.LayoutManager helper;

	public MarginAwareOrientationHelper(RecyclerView.LayoutManager layoutManager, int mode) {
		this.mode = mode;
		this.helper = layoutManager;
	}

	public final int getEndWithMargin(View view) {
		switch (mode) {
			case 0: {
                // Layout params must be RecyclerView.LayoutParams, or the cast throws ClassCastException.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // For example, a decorated right of 300 with a rightMargin of 8 gives 308.
                return helper.getDecoratedRight(view) + params.rightMargin;
			}
			default: {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return helper.getDecoratedBottom(view) + params.bottomMargin;
            }
		}
	}

	public final int getStartWithMargin(View view) {
		switch (mode) {
			case 0: {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // For example, a decorated left of 40 with a leftMargin of 8 gives 32.
                return helper.getDecoratedLeft(view) - params.leftMargin;
            }
			default: {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return helper.getDecoratedTop(view) - params.topMargin;
            }
		}
	}

	public final int getTotalSpace() {
		switch (mode) {
			case 0: {
                RecyclerView.LayoutManager layoutManager = this.helper;
                // For example, width 1080 with right padding 24 gives 1056, the end coordinate;
                // subtracting getStartAfterPadding gives the usable length.
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
			}
			default: {
                RecyclerView.LayoutManager layoutManager = this.helper;
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
            }
		}
	}

	public final int getStartAfterPadding() {
		switch (mode) {
			case 0:
				return helper.getPaddingLeft();
			default:
				return helper.getPaddingTop();
		}
	}
}
