/*
 * Binds each class's name and a checkbox that mirrors the item's select flag. Checkbox clicks go
 * to the owner's item-child listener.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.CheckBox;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** The user's classes a plan can hold (MyCoursesPlanFragment): name and a select box. */
public class MyCoursesPlanAdapter extends BaseQuickAdapter<MyCurriculumBean.DataBean.ListBean, BaseViewHolder> {
    public MyCoursesPlanAdapter(int layoutResId, List<MyCurriculumBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCurriculumBean.DataBean.ListBean item) {
        // The box is reset from isSelect on every bind, so a tap sticks through recycling only if
        // the owner flips the flag and refreshes the row.
        helper.setText(R.id.tv_Name, item.getClassroom_name()).addOnClickListener(R.id.cb_Select);
        ((CheckBox) helper.getView(R.id.cb_Select)).setChecked(item.isSelect());
    }
}
