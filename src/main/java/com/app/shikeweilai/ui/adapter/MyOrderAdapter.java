/*
 * Shows each order by its first good's name and its total fee after ￥, and routes tv_Pay taps to
 * the child-click listener with the row position.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.OrderListBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * MyOrderFragment's rows: the order's first good, its price, and the pay button.
 */
public class MyOrderAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> {

    public MyOrderAdapter(int layoutResId, @Nullable List<OrderListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.tv_Pay);
        // Only index 0 of goodList is read, so an order must carry at least one good; on an empty
        // list get(0) throws IndexOutOfBoundsException.
        helper.setText(R.id.tv_Title, item.getGoodList().get(0).getName());
        helper.setText(R.id.tv_Price, "￥" + item.getTotal_fee());
    }
}
