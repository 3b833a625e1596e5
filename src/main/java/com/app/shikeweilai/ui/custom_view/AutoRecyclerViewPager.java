package com.app.shikeweilai.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * Banner pager that, while auto-playing, moves to the next page every few seconds unless the user
 * is scrolling it. The banner adapter repeats its items, so the pages never run out.
 */
public class AutoRecyclerViewPager extends RecyclerViewPager {
    private static final long INTERVAL_MS = 3000;
    private boolean autoPlaying;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (!autoPlaying) {
                return;
            }
            if (getScrollState() == SCROLL_STATE_IDLE && getAdapter() != null && getChildCount() > 0) {
                smoothScrollToPosition(getCurrentPosition() + 1);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public AutoRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        removeCallbacks(nextPage);
        if (autoPlaying) {
            postDelayed(nextPage, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(nextPage);
        if (autoPlaying) {
            postDelayed(nextPage, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
