/*
 * Binds one section per row: its name, a time limit computed from getTime() divided by 60, and its
 * question count. It also registers tv_Begin as a child click view, so taps on it reach the
 * adapter's child click listener.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SectionListAdapter extends BaseQuickAdapter<SectionBean.DataBean.ListBean.ListDataBean, BaseViewHolder> {

    public SectionListAdapter(int layoutResId, @Nullable List<SectionBean.DataBean.ListBean.ListDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SectionBean.DataBean.ListBean.ListDataBean item) {
        holder.addOnClickListener(R.id.tv_Begin);
        holder.setText(R.id.tv_Name, item.getName());
        // getTime() goes through Double.parseDouble, so it must be numeric text; for example, "90"
        // passes 90.0 and 60.0 to ScreenUtils.divide.
        holder.setText(R.id.tv_Time, "考试时限：" + ScreenUtils.divide(Double.parseDouble(item.getTime()), 60.0) + "小时");
        holder.setText(R.id.tv_Number, "总题数：" + item.getCount_questions());
    }
}
