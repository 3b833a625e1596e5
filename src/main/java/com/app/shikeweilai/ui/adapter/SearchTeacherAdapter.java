/*
 * Binds one teacher search result per row: name and description text, plus a round picture drawn
 * above the name in tv_Head. The bean is stored as a keyed tag on tv_Head before the asynchronous
 * Glide load starts. Both callbacks compare that tag with the bean they captured, so a holder that
 * has moved on to another item ignores a late result.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.SearchTeacherBean;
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

public class SearchTeacherAdapter extends BaseQuickAdapter<SearchTeacherBean.DataBean.TeacherListBean.ListBean, BaseViewHolder> {

    public SearchTeacherAdapter(int layoutResId, @Nullable List<SearchTeacherBean.DataBean.TeacherListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchTeacherBean.DataBean.TeacherListBean.ListBean bean) {
        holder.setText(R.id.tv_Head, bean.getName());
        holder.setText(R.id.tv_Intro, bean.getDesc());
        // The callbacks look up tv_Head on the holder when they run, and skip the image if the
        // holder has since been bound to another item.
        holder.getView(R.id.tv_Head).setTag(R.id.tv_Head, bean);
        ImageLoader.with(mContext).load(bean.getImg()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .into(new CustomTarget<Drawable>(ScreenUtils.dp(60), ScreenUtils.dp(60)) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The check compares references. If A is bound and then B before A's
                        // picture arrives, the tag is B and A's result is dropped; if the same
                        // bean object is bound twice, both loads get through.
                        if (holder.getView(R.id.tv_Head).getTag(R.id.tv_Head) != bean) return;
                        // Bounds from the minimum size are set first because setCompoundDrawables
                        // draws nothing with empty bounds.
                        resource.getCurrent().setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                        ((TextView) holder.getView(R.id.tv_Head)).setCompoundDrawables(null, resource, null, null);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (holder.getView(R.id.tv_Head).getTag(R.id.tv_Head) != bean) return;
                        // A failed load puts the bundled default head in the same top slot, after
                        // the same stale-bind check.
                        Drawable resource = ContextCompat.getDrawable(mContext, R.drawable.default_teacher_head);
                        resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                        ((TextView) holder.getView(R.id.tv_Head)).setCompoundDrawables(null, resource, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
