package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.q.c.g_2;
import com.bumptech.glide.load.q.c.u;
import com.bumptech.glide.load.q.e.c_2;
import com.bumptech.glide.r.f_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Article search row: image, name and creation time.
 */
public class SearchNewAdapter extends BaseQuickAdapter<SearchArticleListBean.DataBean.ArticleListBean.ListBean, BaseViewHolder> {

    public SearchNewAdapter(int layoutResId, @Nullable List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchArticleListBean.DataBean.ArticleListBean.ListBean bean) {
        ImageLoader.with(mContext).load(bean.getImg()).transition(c_2.h())
                .apply(new f_2().e0(new g_2(), new u(5)))
                .into((ImageView) holder.getView(R.id.img_Icon));
        holder.setText(R.id.tv_Name, bean.getName());
        // getCreated_at() is shown exactly as returned, with no date formatting here.
        holder.setText(R.id.tv_Time, bean.getCreated_at());
    }
}
