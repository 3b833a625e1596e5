/*
 * Binds one course of a package per row. It shows the course name and registers txt_button, so
 * taps on it reach the owner's item-child click listener with the row position.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The courses a course package holds, each with a button that opens its videos.
 */
public class CourseSetmealAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder> {
    public CourseSetmealAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean item) {
        helper.setText(R.id.txt_course_name, item.getName());
        // The listener gets only the position and the view, so the owner maps the position back to
        // the course in its data.
        helper.addOnClickListener(R.id.txt_button);
    }
}
