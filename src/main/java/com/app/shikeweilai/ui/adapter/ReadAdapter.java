/*
 * Binds each news bean's name into tv_Title; the row carries nothing else, so taps are handled as
 * whole-row item clicks if the caller sets a listener.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.NewsListBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Further reading under an article: one title a row.
 */
public class ReadAdapter extends BaseQuickAdapter<NewsListBean.DataBean.ListBean, BaseViewHolder> {

    public ReadAdapter(int layoutResId, List<NewsListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
    }
}
