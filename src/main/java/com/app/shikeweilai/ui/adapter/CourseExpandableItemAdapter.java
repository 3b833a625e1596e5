/*
 * Binds a two-level expandable list by view type. Rows of type 0 cast their item to Level0Item and
 * switch between expanded and collapsed when tapped. Rows of type -1 show a button whose text,
 * color and background depend on playMode. Item layouts must be registered for these types before
 * items are shown.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.Level0Item;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Because nothing shown assigns it, playMode keeps Java's default of false, so type -1 rows
     * bind the "试听" style.
     */
    private boolean playMode;

    protected CourseExpandableItemAdapter() {
        // Null data is passed to the base adapter, so items are supplied after construction.
        super(null);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // Only types -1 and 0 are bound here. A row of any other type gets no text changes and no
        // listener from this method.
        switch (holder.getItemViewType()) {
            case -1:
                TextView txt_button = holder.getView(R.id.txt_button);
                if (playMode) {
                    txt_button.setText("播放");
                    txt_button.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    txt_button.setBackgroundResource(R.drawable.backgroud_1dp_org_2dp_org);
                } else {
                    txt_button.setText("试听");
                    txt_button.setTextColor(ContextCompat.getColor(mContext, R.color.subjectColor));
                    txt_button.setBackgroundResource(R.drawable.backgroud_1dp_org_4dp_white);
                }
                // The listener's body is empty, so a tap on a type -1 row makes it clickable but
                // does nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            case 0:
                // This cast requires every type 0 item to be a Level0Item.
                final Level0Item level0Item = (Level0Item) item;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time rather than at bind time. Expanding or
                        // collapsing inserts or removes rows, so a position captured at bind time
                        // could point to the wrong row later.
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
