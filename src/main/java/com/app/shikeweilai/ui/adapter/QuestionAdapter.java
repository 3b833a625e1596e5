/*
 * Binds only the problem name of each question bean into tv_Name; clicks and the data list are
 * left to the caller through BaseQuickAdapter.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.QuestionListBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** QuestionFragment's questions of one kind. */
public class QuestionAdapter extends BaseQuickAdapter<QuestionListBean.DataBean.ListBean, BaseViewHolder> {
    public QuestionAdapter(int layoutResId, List<QuestionListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionListBean.DataBean.ListBean item) {
        // Set on every bind, so recycled rows take the new question's text.
        helper.setText(R.id.tv_Name, item.getProblem_name());
    }
}
