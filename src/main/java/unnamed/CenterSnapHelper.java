/*
 * Keeps a RecyclerView snapped so that the child nearest the middle of the scrolling axis sits
 * centred. Attaching registers this object as the scroll and fling listener and snaps at once.
 * snapToTarget finds the child closest to the centre and passes that child's offset from the
 * centre to the view. Orientation helpers are created lazily and cached per layout manager, one
 * for each axis.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CenterSnapHelper extends SnapHelperBase {
    public RecyclerView recyclerView;
    public final SnapScrollListener scrollListener = new SnapScrollListener(this);
    /**
     * These helpers are cached, and each is replaced when it is asked for with a different layout
     * manager.
     */
    public OrientationHelperImpl verticalHelper;
    public OrientationHelperImpl horizontalHelper;

    /**
     * Returns the signed offset of the child's centre from the container's centre. Take a child
     * starting at 100 that is 200 wide: it centres at 200. In a 1000 space with 0 padding the
     * container centre is 500, giving -300, so the child lies before the centre.
     */
    public static int distanceToCenter(View view, OrientationHelper orientationHelper) {
        int decoratedStart = orientationHelper.getDecoratedStart(view);
        int childCenter = orientationHelper.getDecoratedMeasurement(view) / 2 + decoratedStart;
        int containerCenter = orientationHelper.getStartAfterPadding() + (orientationHelper.getTotalSpace() / 2);
        return childCenter - containerCenter;
    }

    /**
     * Scans the attached children and returns the one whose centre is nearest the container
     * centre. On a tie the earlier child wins because the comparison is strict. With no children
     * it returns null.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        int childCount = layoutManager.getChildCount();
        View view = null;
        if (childCount == 0) {
            return null;
        }
        int startAfterPadding = orientationHelper.getStartAfterPadding();
        int center = startAfterPadding + (orientationHelper.getTotalSpace() / 2);
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int decoratedStart = orientationHelper.getDecoratedStart(child);
            int childCenter = orientationHelper.getDecoratedMeasurement(child) / 2 + decoratedStart;
            int abs = Math.abs(childCenter - center);
            if (abs < closestDistance) {
                view = child;
                closestDistance = abs;
            }
        }
        return view;
    }

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView currentRecyclerView = this.recyclerView;
        // Re-attaching the same view does nothing.
        if (currentRecyclerView != recyclerView) {
            SnapScrollListener listener = this.scrollListener;
            if (currentRecyclerView != null) {
                // Detaching from the previous view removes this listener straight from its list
                // and clears that view's fling listener.
                ArrayList scrollListeners = currentRecyclerView.mScrollListeners;
                if (scrollListeners != null) {
                    scrollListeners.remove(listener);
                }
                this.recyclerView.setOnFlingListener(null);
            }
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                // Only one fling listener may be set, so an existing one causes an
                // IllegalStateException.
                if (recyclerView.getOnFlingListener() == null) {
                    this.recyclerView.addOnScrollListener(listener);
                    this.recyclerView.setOnFlingListener(this);
                    new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                    // Snaps immediately so the content starts aligned.
                    snapToTarget();
                    return;
                }
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
        }
    }

    /**
     * Returns {x, y}, and an axis the layout manager cannot scroll gets 0.
     */
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToCenter(view, getHorizontalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToCenter(view, getVerticalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    /**
     * Vertical scrolling takes priority when both axes scroll. Null means no child was found or
     * neither axis scrolls.
     */
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper orientationHelper = this.horizontalHelper;
        // The layout manager is compared by identity, so a new layout manager gets fresh helpers,
        // built with 0 for horizontal and 1 for vertical.
        if (orientationHelper == null || (RecyclerView.LayoutManager) orientationHelper.mLayoutManager != layoutManager) {
            this.horizontalHelper = new OrientationHelperImpl(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper orientationHelper = this.verticalHelper;
        if (orientationHelper == null || (RecyclerView.LayoutManager) orientationHelper.mLayoutManager != layoutManager) {
            this.verticalHelper = new OrientationHelperImpl(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    public final void snapToTarget() {
        RecyclerView currentRecyclerView = this.recyclerView;
        if (currentRecyclerView != null) {
            RecyclerView.LayoutManager layoutManager = currentRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                View snapView = findSnapView(layoutManager);
                if (snapView != null) {
                    int[] distances = calculateDistanceToFinalSnap(layoutManager, snapView);
                    int dx = distances[0];
                    // Offsets are handed to d0 only when at least one is nonzero, so an already
                    // centred child causes no call.
                    if (dx != 0 || distances[1] != 0) {
                        this.recyclerView.d0(dx, distances[1], false);
                    }
                }
            }
        }
    }
}
