package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.TestBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** MessageActivity's rows; a TestBean carries nothing to show, so each row is its layout alone. */
public class MessageAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public MessageAdapter(int layoutResId, List<TestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
    }
}
