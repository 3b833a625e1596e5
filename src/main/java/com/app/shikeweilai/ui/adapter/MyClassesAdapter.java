/*
 * Binds each class: its name, the expiry date after 有效期至, and the first logged course as the place
 * where learning stopped.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** The user's classes in MyClassesActivity: name, valid until, the last course watched. */
public class MyClassesAdapter extends BaseQuickAdapter<MyCurriculumBean.DataBean.ListBean, BaseViewHolder> {
    public MyClassesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCurriculumBean.DataBean.ListBean item) {
        // A null or empty logCourse shows 还未开始学习. Otherwise only entry 0 is used, whatever the
        // list's length.
        helper.setText(R.id.tv_Name, item.getClassroom_name())
                .setText(R.id.tv_Time, "有效期至 " + item.getExpire_at())
                .setText(R.id.tv_Last, item.getLogCourse() == null || item.getLogCourse().isEmpty() ? "还未开始学习"
                        : "上次学到：" + item.getLogCourse().get(0).getCourse_name());
    }
}
