/*
 * Binds each course entry in a row: an icon loaded with a cross-fade into img_Icon, the name, the
 * count of "人已报名" (people signed up), and the price with only a "￥" prefix.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import com.app.shikeweilai.bean.CourseListBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseListItemAdapter extends BaseQuickAdapter<CourseListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * The raw List is passed unchecked, so it must hold only CourseListBean.DataBean.ListBean
     * items, or convert fails on the cast.
     */
    public CourseListItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean.DataBean.ListBean item) {
        ImageLoader.with(mContext).load(item.getImg()).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) helper.getView(R.id.img_Icon));
        helper.setText(R.id.tv_Name, item.getName());
        helper.setText(R.id.tv_WillNum, item.getNumber() + "人已报名");
        helper.setText(R.id.tv_Price, "￥" + item.getNow_price());
    }
}
