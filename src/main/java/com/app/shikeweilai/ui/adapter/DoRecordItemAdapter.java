/*
 * Binds a done paper: the exam's name, the score after 得分：, and the creation time as sent. Two
 * buttons report their clicks to the owner's item-child listener.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.TakeNotesBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A done paper: name, score, date; txt_btn_a does it again, txt_btn_b opens its parsing. */
public class DoRecordItemAdapter extends BaseQuickAdapter<TakeNotesBean.DataBean.ListBean, BaseViewHolder> {

    public DoRecordItemAdapter(int layoutResId, @Nullable List<TakeNotesBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeNotesBean.DataBean.ListBean item) {
        // Both ids go to the same listener, which tells them apart by the clicked view's id.
        helper.addOnClickListener(R.id.txt_btn_a, R.id.txt_btn_b);
        // Every log must carry its exam, because getExam is dereferenced without a check.
        helper.setText(R.id.tv_Name, item.getExam().getName());
        helper.setText(R.id.tv_Number, "得分：" + item.getScore());
        helper.setText(R.id.tv_Time, item.getCreated_at());
    }
}
