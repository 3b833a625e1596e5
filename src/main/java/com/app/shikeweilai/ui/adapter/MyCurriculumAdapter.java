/*
 * Binds each classroom: the cover loaded by URL, the name, where learning stopped, and a start
 * button. The button's text depends on whether any course has been logged, and taps on it reach
 * the owner's item-child listener.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A classroom of mine: cover, name, where learning stopped, and the start-learning button. */
public class MyCurriculumAdapter extends BaseQuickAdapter<MyCurriculumBean.DataBean.ListBean, BaseViewHolder> {
    public MyCurriculumAdapter(int layoutResId, @Nullable List<MyCurriculumBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCurriculumBean.DataBean.ListBean item) {
        ImageLoader.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.img_Icon));
        helper.setText(R.id.tv_Name, item.getClassroom_name());
        // Unlike MyClassesAdapter, this does not check logCourse for null. A non-empty list shows
        // the name of its first course.
        helper.setText(R.id.tv_Last_Study, item.getLogCourse().size() > 0 ? "上次学到：" + item.getLogCourse().get(0).getCourse_name() : "还未开始学习");
        // Uses the same test as the line above: 继续学习 once a course is logged, 开始学习 otherwise.
        helper.setText(R.id.tv_Start_Learning, item.getLogCourse().size() > 0 ? "继续学习" : "开始学习");
        helper.addOnClickListener(R.id.tv_Start_Learning);
    }
}
