package unnamed;

import android.view.View;

import androidx.recyclerview.widget.e;

/**
 * Measures child edges with their margins along one axis: mode 0 uses left and right margins, and
 * any other mode uses top and bottom.
 */
public final class MarginAwareOrientationHelper {
	public final int mode;
	public final e helper;

	public MarginAwareOrientationHelper(e layoutManager, int i) {
		this.mode = i;
		this.helper = layoutManager;
	}

	public final int getEndWithMargin(View view) {
		switch (mode) {
			case 0: {
                // Layout params must be ItemLayoutParams, or the cast throws ClassCastException.
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                // getClass throws NullPointerException here if no helper was given, even though
                // the edge is read through a static call.
                helper.getClass();
                return e.D(view) + params.rightMargin;
			}
			default: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                helper.getClass();
                return e.y(view) + params.bottomMargin;
            }
		}
	}

	public final int getStartWithMargin(View view) {
		switch (mode) {
			case 0: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                helper.getClass();
                // Subtracting the margin widens the span outward: an edge at 40 with leftMargin 8
                // gives 32.
                return e.A(view) - params.leftMargin;
            }
			default: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                helper.getClass();
                return e.E(view) - params.topMargin;
            }
		}
	}

	public final int getTotalSpace() {
		switch (mode) {
			case 0: {
                e layoutManager = this.helper;
                return layoutManager.n - layoutManager.J();
			}
			default: {
                e layoutManager = this.helper;
                return layoutManager.o - layoutManager.H();
            }
		}
	}

	public final int getStartAfterPadding() {
		switch (mode) {
			case 0:
				return helper.I();
			default:
				return helper.K();
		}
	}
}
