/*
 * Fills a course-recommendation row with fixed content and never reads the bound item: a constant
 * title, three identical tag chips, three teacher heads whose round picture comes from one
 * constant image address, and a constant price. convert runs on every bind, so each child row is
 * cleared before it is rebuilt. The chips and heads are plain TextViews built in code. Each head
 * gets its picture later through an asynchronous Glide request that writes into that same
 * TextView.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Recommend_Adapter extends BaseQuickAdapter<Object, BaseViewHolder> {


    /**
     * Hands the row layout and the initial list to BaseQuickAdapter; the element type is Object
     * because convert never reads the item.
     */
    public Recommend_Adapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        holder.setText(R.id.tv_Recommend_Class_Title, "2019一级造价工程师土建工程全程护航班");
        LinearLayout ll_Tag = holder.getView(R.id.ll_Tag);
        // A recycled holder keeps the chips from its last bind, so without clearing, every rebind
        // would add three more.
        ll_Tag.removeAllViews();
        for (int i = 0; i < 3; i++) {
            TextView textView = new TextView(mContext);
            textView.setPadding(ScreenUtils.dp(15), ScreenUtils.dp(2), ScreenUtils.dp(15), ScreenUtils.dp(2));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only chips after the first get a left margin of ScreenUtils.dp(9), so the row starts
            // flush and gaps appear only between chips.
            if (i != 0) {
                layoutParams.setMargins(ScreenUtils.dp(9), 0, 0, 0);
            }
            textView.setLayoutParams(layoutParams);
            textView.setText("呵呵");
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#2B4A65"));
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
            ll_Tag.addView(textView);
        }

        LinearLayout ll_Teacher_Head = holder.getView(R.id.ll_Teacher_Head);
        // Cleared for the same reason as the tag row, so recycled holders show exactly three
        // heads.
        ll_Teacher_Head.removeAllViews();
        for (int i = 0; i < 3; i++) {
            TextView textView = new TextView(mContext);
            // Weight 1.0 on a wrap-content width lets the three heads split the row's leftover
            // width equally, spreading them across it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            textView.setLayoutParams(layoutParams);
            textView.setText("呵呵");
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#666666"));
            // This value goes to setCompoundDrawablePadding as pixels, unlike the ScreenUtils.dp
            // values used for chip padding.
            textView.setCompoundDrawablePadding(6);
            String img = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1571049995034&di=04acc25dc9509aa83c5e710f4de415cf&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F014e31554b4452000001bf720dfd81.jpg%401280w_1l_2o_100sh.jpg";
            // The 60-by-60 target fixes the requested size; CenterCrop squares the picture before
            // CircleCrop cuts the circle from it.
            ImageLoader.with(mContext).load(img).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                    .into(new CustomTarget<Drawable>(ScreenUtils.dp(60), ScreenUtils.dp(60)) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // setCompoundDrawables draws nothing for a drawable with empty bounds,
                            // so bounds are set from its minimum size first; the picture then sits
                            // above the text.
                            resource.getCurrent().setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                            textView.setCompoundDrawables(null, resource, null, null);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            ll_Teacher_Head.addView(textView);
        }
        holder.setText(R.id.tv_Price, "￥5580元");
    }
}
