// Stand-in for RecyclerViewPager's com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager (not
// served): a RecyclerView that settles page by page, centring a page after each drag or fling.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the list to the page nearest its centre after a drag or a fling. Unlike the library's
 * RecyclerViewPager, it takes no page-change listeners (the library's addOnPageChangedListener),
 * so a page change shows only through getCurrentPosition.
 */
public class RecyclerViewPager extends RecyclerView {
    private float triggerOffset = 0.25f;
    private float flingFactor = 0.15f;
    private int dragStartPosition = NO_POSITION;
    private int targetPosition;

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The part of a page a drag must pass to move to the next page. */
    public void setTriggerOffset(float triggerOffset) {
        this.triggerOffset = triggerOffset;
    }

    /** Pages a fling moves per page size of velocity. */
    public void setFlingFactor(float flingFactor) {
        this.flingFactor = flingFactor;
    }

    /** The adapter position of the page nearest the centre. */
    public int getCurrentPosition() {
        View centre = centreChild();
        int position = centre == null ? NO_POSITION : getChildAdapterPosition(centre);
        return position == NO_POSITION ? targetPosition : position;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (getLayoutManager() == null || getAdapter() == null || getAdapter().getItemCount() == 0) {
            return;
        }
        targetPosition = Math.max(0, Math.min(position, getAdapter().getItemCount() - 1));
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(targetPosition);
        getLayoutManager().startSmoothScroll(scroller);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        View centre = centreChild();
        if (centre == null) {
            return super.fling(velocityX, velocityY);
        }
        int velocity = horizontal() ? velocityX : velocityY;
        int size = Math.max(1, horizontal() ? centre.getWidth() : centre.getHeight());
        int pages = (int) (velocity * flingFactor / size);
        int step = velocity > 0 ? Math.max(1, pages) : velocity < 0 ? Math.min(-1, pages) : 0;
        dragStartPosition = NO_POSITION;
        smoothScrollToPosition(getChildAdapterPosition(centre) + step);
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            dragStartPosition = getCurrentPosition();
        } else if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            int target = getCurrentPosition();
            View start = dragStartPosition == NO_POSITION ? null : getLayoutManager().findViewByPosition(dragStartPosition);
            if (start != null) {
                int offset = centreOf(start) - centre();
                int size = horizontal() ? start.getWidth() : start.getHeight();
                target = Math.abs(offset) > triggerOffset * size ? dragStartPosition + (offset < 0 ? 1 : -1) : dragStartPosition;
            }
            dragStartPosition = NO_POSITION;
            View page = getLayoutManager().findViewByPosition(target);
            if (page == null || centreOf(page) != centre()) {
                smoothScrollToPosition(target);
            }
        }
    }

    private boolean horizontal() {
        return getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
    }

    private int centre() {
        return horizontal() ? (getPaddingLeft() + getWidth() - getPaddingRight()) / 2
                : (getPaddingTop() + getHeight() - getPaddingBottom()) / 2;
    }

    private int centreOf(View child) {
        return horizontal() ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
    }

    private View centreChild() {
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            int distance = Math.abs(centreOf(getChildAt(i)) - centre());
            if (distance < best) {
                best = distance;
                nearest = getChildAt(i);
            }
        }
        return nearest;
    }
}
