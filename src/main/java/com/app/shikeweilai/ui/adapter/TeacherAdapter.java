/*
 * Binds a ranking teacher bean to its name, social title and head picture; the head is loaded from
 * the img address, with default_teacher_head passed as the placeholder.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.RankingTeacherBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A teacher in the ranking grid: head, name and title. */
public class TeacherAdapter extends BaseQuickAdapter<RankingTeacherBean.DataBean.ListBean, BaseViewHolder> {
    public TeacherAdapter(int layoutResId, @Nullable List<RankingTeacherBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingTeacherBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Name, item.getName());
        helper.setText(R.id.tv_Academic_Title, item.getSocial_title());
        // Loading runs on every bind, so a recycled cell gets this teacher's picture rather than
        // the previous one.
        ImageLoader.with(mContext).load(item.getImg()).placeholder(R.drawable.default_teacher_head).into((ImageView) helper.getView(R.id.img_Head));
    }
}
