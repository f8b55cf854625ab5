package com.jallavan.storagecleaner.cachecleaner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose groups open and close with a short fade of their rows. Its adapter
 * extends AnimatedExpandableListAdapter and gives the rows through getRealChildView and
 * getRealChildrenCount.
 */
public class AnimatedExpandableListView extends ExpandableListView {
    private static final int ANIMATION_DURATION = 250;

    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter instanceof AnimatedExpandableListAdapter
                ? (AnimatedExpandableListAdapter) adapter : null;
    }

    /** Expands the group; its rows fade in as the list lays them out. */
    public boolean expandGroupWithAnimation(int groupPos) {
        if (adapter != null) {
            adapter.animatedGroup = groupPos;
        }
        return expandGroup(groupPos);
    }

    /** Fades out the group's visible rows, then collapses it. */
    public boolean collapseGroupWithAnimation(int groupPos) {
        if (!isGroupExpanded(groupPos)) {
            return false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            long position = getExpandableListPosition(getFirstVisiblePosition() + i);
            if (getPackedPositionType(position) == PACKED_POSITION_TYPE_CHILD
                    && getPackedPositionGroup(position) == groupPos) {
                getChildAt(i).animate().alpha(0f).setDuration(ANIMATION_DURATION);
            }
        }
        postDelayed(() -> collapseGroup(groupPos), ANIMATION_DURATION);
        return true;
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (adapter != null) {
            adapter.animatedGroup = -1;
        }
    }

    /**
     * Adapter of the list: the rows come from getRealChildView / getRealChildrenCount, and the
     * rows of a group being expanded fade in.
     */
    public abstract static class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {
        private int animatedGroup = -1;

        public abstract View getRealChildView(int groupPosition, int childPosition,
                                              boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            view.animate().cancel();
            if (groupPosition == animatedGroup) {
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(ANIMATION_DURATION);
            } else {
                view.setAlpha(1f);
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
