/*
 * Binds a paper's name and how many of its questions are collected. It registers no child click
 * targets.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.CollectingBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A paper holding collected questions: name and how many. */
public class CollectingAdapter extends BaseQuickAdapter<CollectingBean.DataBean.ListBean, BaseViewHolder> {

    public CollectingAdapter(int layoutResId, @Nullable List<CollectingBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectingBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Name, item.getName());
        // There are no spaces here, unlike CollectQuestionAdapter: num 5 shows 收藏5题.
        helper.setText(R.id.tv_Number, "收藏" + item.getNum() + "题");
    }
}
