/*
 * Binds one goods search result per row: the image goes into img_Icon with a crossfade, name,
 * buyer count and price are set as text, and each tag becomes a styled chip. The chip row is
 * cleared and rebuilt on every bind because holders are recycled.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class SearchGoodsAdapter extends BaseQuickAdapter<GoodsBean.DataBean.ListBean, BaseViewHolder> {

    public SearchGoodsAdapter(int layoutResId, @Nullable List<GoodsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsBean.DataBean.ListBean bean) {
        ImageLoader.with(mContext).load(bean.getImg()).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) holder.getView(R.id.img_Icon));
        holder.setText(R.id.tv_Title, bean.getName());
        // The count and, below, the price are joined into fixed suffix and prefix text exactly as
        // the bean returns them, unformatted.
        holder.setText(R.id.tv_Buy_Num, bean.getNumber() + "人已购");
        holder.setText(R.id.tv_Price, "￥" + bean.getNow_price() + "元");
        LinearLayout ll_Tag = holder.getView(R.id.ll_Tag);
        ll_Tag.removeAllViews();
        // Unlike the course results, every tag is shown, with no cap at three. Each tag is an
        // object whose getTag_name() supplies the text, and getTag() must be non-null.
        for (int i = 0; i < bean.getTag().size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setPadding(ScreenUtils.dp(15), ScreenUtils.dp(2), ScreenUtils.dp(15), ScreenUtils.dp(2));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only chips after the first get a left margin of ScreenUtils.dp(9), so gaps fall
            // between chips and not before the first.
            if (i != 0) {
                layoutParams.setMargins(ScreenUtils.dp(9), 0, 0, 0);
            }
            textView.setLayoutParams(layoutParams);
            textView.setText(bean.getTag().get(i).getTag_name());
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#2B4A65"));
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
            ll_Tag.addView(textView);
        }
    }
}
