/*
 * Binds an expandable list in which only view type 0 rows get behavior: tapping one collapses or
 * expands it according to its Level0Item state. Rows of any other type bind nothing.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import com.app.shikeweilai.bean.Level0Item;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SectionExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    protected SectionExpandableItemAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 0:
                // Items of view type 0 must be Level0Item instances, or this cast throws.
                final Level0Item level0Item = (Level0Item) item;
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, not at bind time, so it stays correct
                        // after rows above it expand or collapse.
                        int pos = holder.getAdapterPosition();
                        if (level0Item.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
        }
    }
}
