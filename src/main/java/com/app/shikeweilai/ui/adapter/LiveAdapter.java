/*
 * Builds a live-course row that ignores its item: it sets fixed title and time texts, adds three
 * tag chips, and puts a round teacher avatar above the teacher's name as a compound drawable
 * loaded through a sized Glide target.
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

/**
 * 直播适配器
 */

public class LiveAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    protected LiveAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        //直播标题
        helper.setText(R.id.tv_Title, "直播标题直播标题直播标题");

        //标签
        LinearLayout ll_Tag = helper.getView(R.id.ll_Tag);
        // Chips are added on each bind, so the old ones are removed first or a recycled row would
        // keep adding them.
        ll_Tag.removeAllViews();
        // Three chips, each with 15dp padding left and right and 2dp top and bottom.
        for (int i = 0; i < 3; i++) {
            TextView tv = new TextView(mContext);
            tv.setPadding(ScreenUtils.dp2px(15), ScreenUtils.dp2px(2), ScreenUtils.dp2px(15), ScreenUtils.dp2px(2));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only chips after the first get a 9dp left margin, so gaps appear between chips but
            // not before the first one.
            if (i != 0) {
                params.setMargins(ScreenUtils.dp2px(9), 0, 0, 0);
            }
            tv.setLayoutParams(params);
            tv.setText("呵呵");
            // The size is in sp, the default unit for setTextSize.
            tv.setTextSize(12);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#2B4A65"));
            tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
            ll_Tag.addView(tv);
        }

        //上课时间
        helper.setText(R.id.tv_Date_Time, "9月21日 10：00-12：00");

        //讲课老师
        final TextView tv_Head = helper.getView(R.id.tv_Head);
        // Name text is set straight away; the avatar drawable is attached later, when the image
        // finishes loading.
        tv_Head.setText("张明老师");

        //获取图片添加给他
        ImageLoader.with(mContext)
                .load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1571049995034&di=04acc25dc9509aa83c5e710f4de415cf&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F014e31554b4452000001bf720dfd81.jpg%401280w_1l_2o_100sh.jpg")
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .into(new CustomTarget<Drawable>(ScreenUtils.dp2px(60), ScreenUtils.dp2px(60)) {
                    // The target asks for a 60dp square, so Glide decodes the image at that size
                    // after the center and circle crops.
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {

                        // setCompoundDrawables uses the drawable's current bounds, so they are set
                        // from its minimum size first. Without bounds the avatar would draw at
                        // zero size.
                        drawable.getCurrent().setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                        // Places the avatar above the text in tv_Head.
                        tv_Head.setCompoundDrawables(null, drawable, null, null);
                    }

                    // Clearing the load leaves tv_Head's current drawable as it is.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

}
