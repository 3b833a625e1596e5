/*
 * Binds each paper bean to its name, its time limit in hours and its question count. tv_Begin is
 * registered for child clicks before the texts are set.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A paper row: name, time limit (minutes shown as hours) and question count; tv_Begin starts it. */
public class TestPaperAdapter extends BaseQuickAdapter<ExaminationPaperBean.DataBean.ListBean, BaseViewHolder> {

    public TestPaperAdapter(int layoutResId, @Nullable List<ExaminationPaperBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationPaperBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.tv_Begin);
        helper.setText(R.id.tv_Name, item.getName());
        // The minutes string must parse as a double: "120" becomes 120.0 and is divided by 60.0
        // through ScreenUtils.divide before "小时" is appended.
        helper.setText(R.id.tv_Time, "考试时限：" + ScreenUtils.divide(Double.parseDouble(item.getTime()), 60.0) + "小时");
        helper.setText(R.id.tv_Number, "总题数：" + item.getCount_questions());
    }
}
