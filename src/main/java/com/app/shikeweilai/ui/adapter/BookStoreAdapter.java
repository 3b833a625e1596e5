/*
 * Binds one goods entry per row. It loads the image, fills the title, the purchase count with the
 * suffix "人已购", and the price wrapped as "￥…元". It then rebuilds, in code, a horizontal row of
 * orange tag labels, one for each entry in the item's tag list.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BookStoreAdapter extends BaseQuickAdapter<GoodsBean.DataBean.ListBean, BaseViewHolder> {

    public BookStoreAdapter(int layoutResId, @Nullable List<GoodsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.DataBean.ListBean item) {
        ImageLoader.with(mContext).load(item.getImg()).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) helper.getView(R.id.img_Icon));
        helper.setText(R.id.tv_Title, item.getName());
        helper.setText(R.id.tv_Buy_Num, item.getNumber() + "人已购");
        helper.setText(R.id.tv_Price, "￥" + item.getNow_price() + "元");

        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_Tag);
        // Rows are recycled, so the tags from the previously bound item must be cleared first.
        // Otherwise the new tags would be added after the old ones.
        linearLayout.removeAllViews();
        // getTag() must not be null; an empty list simply leaves the tag row blank.
        for (int i = 0; i < item.getTag().size(); i++) {
            TextView tagView = new TextView(mContext);
            // Each tag gets padding of 15 horizontally and 2 vertically, passed through
            // ScreenUtils.dp.
            tagView.setPadding(ScreenUtils.dp(15), ScreenUtils.dp(2), ScreenUtils.dp(15), ScreenUtils.dp(2));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the gaps between tags get a margin. With 3 tags, the left margins are 0, 9 and
            // 9 (through ScreenUtils.dp).
            if (i != 0) {
                layoutParams.setMargins(ScreenUtils.dp(9), 0, 0, 0);
            }
            tagView.setLayoutParams(layoutParams);
            tagView.setText(item.getTag().get(i).getTag_name());
            // TextView.setTextSize(float) interprets the value in sp.
            tagView.setTextSize(12);
            tagView.setGravity(Gravity.CENTER);
            tagView.setTextColor(Color.parseColor("#FF9958"));
            tagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
            linearLayout.addView(tagView);
        }
    }
}
