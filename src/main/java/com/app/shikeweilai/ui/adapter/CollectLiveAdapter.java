package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.LiveListBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * CollectLiveFragment's rows: a collected live classroom's name.
 */
public class CollectLiveAdapter extends BaseQuickAdapter<LiveListBean.DataBean.ListBean, BaseViewHolder> {

    public CollectLiveAdapter(int layoutResId, @Nullable List<LiveListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
    }
}
