/*
 * Fills each row of a BaseQuickAdapter list from a CourseSubjectBean: the constructor passes the
 * row layout and the items to the base class, and convert writes the subject name into the row.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.CourseSubjectBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A subject drop-down list; each subject's name goes into tv_Name. */
public class showSubjectListAdapter extends BaseQuickAdapter<CourseSubjectBean, BaseViewHolder> {
    public showSubjectListAdapter(int layoutResId, @Nullable List<CourseSubjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseSubjectBean item) {
        helper.setText(R.id.tv_Name, item.getName());
    }
}
