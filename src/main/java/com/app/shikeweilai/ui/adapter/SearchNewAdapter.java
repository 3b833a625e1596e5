/*
 * Binds one article search result per row: its image, its name and its creation time, with the
 * time shown as the raw string from the bean.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchNewAdapter extends BaseQuickAdapter<SearchArticleListBean.DataBean.ArticleListBean.ListBean, BaseViewHolder> {

    public SearchNewAdapter(int layoutResId, @Nullable List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchArticleListBean.DataBean.ArticleListBean.ListBean bean) {
        // CenterCrop fills img_Icon's box before RoundedCorners rounds the cropped result, and the
        // 5 is a corner radius in pixels. Because the request is bound to the ImageView, Glide
        // replaces an earlier load on that view when the holder is rebound.
        ImageLoader.with(mContext).load(bean.getImg()).transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(5)))
                .into((ImageView) holder.getView(R.id.img_Icon));
        holder.setText(R.id.tv_Name, bean.getName());
        holder.setText(R.id.tv_Time, bean.getCreated_at());
    }
}
