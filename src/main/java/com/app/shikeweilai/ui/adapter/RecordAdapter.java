/*
 * Binds one learning-record entry per row. The item's image is loaded into img_Icon with a
 * crossfade and its name is shown in tv_Title, after the row's right margin is set from how many
 * items the adapter holds.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.shikeweilai.bean.LearningRecordBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecordAdapter extends BaseQuickAdapter<LearningRecordBean.DataBean.ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, LearningRecordBean.DataBean.ListBean item) {
        // With two or more items, every row's ll_Record gets a right margin of ScreenUtils.dp(9)
        // on a copy of its current layout params; with one item the params stay as inflated.
        for (int i = 0; i < getData().size(); i++) {
            if (i != 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.getView(R.id.ll_Record).getLayoutParams());
                layoutParams.setMargins(0, 0, ScreenUtils.dp(9), 0);
                holder.getView(R.id.ll_Record).setLayoutParams(layoutParams);
            }
        }
        ImageLoader.with(mContext).load(item.getImg()).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) holder.getView(R.id.img_Icon));
        holder.setText(R.id.tv_Title, item.getName());
    }

    protected RecordAdapter() {
        super(0);
    }
}
