// Stand-in for RecyclerViewPager's com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager (not
// served): a RecyclerViewPager whose pages repeat without end; setAdapter wraps the adapter so
// position p shows item p % count, starting in the middle.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class LoopRecyclerViewPager extends RecyclerViewPager {

    public LoopRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library also overrides scrollToPosition and smoothScrollToPosition to map a position
     * into the loop, and it offers getActualCurrentPosition; this stub does neither, so callers
     * pass and get raw looped positions, and position p shows item p % count.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new LoopAdapter(adapter));
        scrollToMiddle();
    }

    private void scrollToMiddle() {
        int count = getAdapter() == null ? 0 : ((LoopAdapter) getAdapter()).inner.getItemCount();
        if (count > 0) {
            int middle = Integer.MAX_VALUE / 2;
            scrollToPosition(middle - middle % count);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class LoopAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        LoopAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                    scrollToMiddle();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }
            });
        }

        private int actual(int position) {
            return position % inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() > 0 ? Integer.MAX_VALUE : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(actual(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            inner.onBindViewHolder(holder, actual(position));
        }
    }
}
