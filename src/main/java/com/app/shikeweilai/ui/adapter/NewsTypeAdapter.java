/*
 * Binds news rows: the image is loaded into img_Icon with a placeholder, a cross-fade, center crop
 * and rounded corners, and the name and creation time are set as text.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import com.app.shikeweilai.bean.NewsListBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsTypeAdapter extends BaseQuickAdapter<NewsListBean.DataBean.ListBean, BaseViewHolder> {

    public NewsTypeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image;
        // Glide's RoundedCorners radius is in pixels, here 5.
        ImageLoader.with(mContext).load(item.getImg()).placeholder(R.drawable.default_new_icon)
                .transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().transform(new CenterCrop()
                        , new RoundedCorners(5))).into((ImageView) helper.getView(R.id.img_Icon));

        helper.setText(R.id.tv_Name, item.getName());
        helper.setText(R.id.tv_Time, item.getCreated_at());

    }
}
