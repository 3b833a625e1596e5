/*
 * Renders a package bean as its name, a "共N套试卷" line from count_exam, and now_price after ￥; no
 * child views are registered for clicks.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.InformationBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A question-bank package row: name, paper count and price. */
public class PackageListAdapter extends BaseQuickAdapter<InformationBean.DataBean.ListBean, BaseViewHolder> {

    public PackageListAdapter(int layoutResId, @Nullable List<InformationBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        // With count_exam 12 the line reads "共12套试卷".
        helper.setText(R.id.tv_Number, "共" + item.getCount_exam() + "套试卷");
        helper.setText(R.id.tv_Price, "￥" + item.getNow_price());
    }
}
