/*
 * Shows each curriculum bean's name, its learner count as "N人已学习", and its now_price after ￥; no
 * child views are registered for clicks.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A teacher's classroom: name, learners and price. */
public class TeacherIntroduceCurriculumAdapter extends BaseQuickAdapter<CurriculumBean.DataBean.ListBean, BaseViewHolder> {
    public TeacherIntroduceCurriculumAdapter(int layoutResId, @Nullable List<CurriculumBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Name, item.getName());
        helper.setText(R.id.tv_Number, item.getNumber() + "人已学习");
        // The price is shown unformatted: a now_price of "199" reads "￥199".
        helper.setText(R.id.tv_Price, "￥" + item.getNow_price());
    }
}
