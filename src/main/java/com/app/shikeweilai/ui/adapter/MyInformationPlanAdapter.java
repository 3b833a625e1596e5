/*
 * Binds each of the user's question banks to a row with its classroom name and a check box; taps
 * on the box go to the adapter's child-click listener with the row position.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.CheckBox;

import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** The user's question banks a plan can hold (MyInformationPlanFragment): name and a select box. */
public class MyInformationPlanAdapter extends BaseQuickAdapter<MyQuestionBankBean.DataBean.ListBean, BaseViewHolder> {
    public MyInformationPlanAdapter(int layoutResId, List<MyQuestionBankBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQuestionBankBean.DataBean.ListBean item) {
        // The box is registered for child clicks and then set from isSelect on every bind, so a
        // recycled row never keeps the previous bean's tick.
        helper.setText(R.id.tv_Name, item.getClassroom_name()).addOnClickListener(R.id.cb_Select);
        ((CheckBox) helper.getView(R.id.cb_Select)).setChecked(item.isSelect());
    }
}
