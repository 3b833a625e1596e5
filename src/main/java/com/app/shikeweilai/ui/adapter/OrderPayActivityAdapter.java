/*
 * Binds the same goods bean type as the order details screen with the same three fields, so each
 * row shows picture, name and ￥ price; no child views are registered for clicks.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.OrderBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The goods of an order on the pay screen: picture, name and price.
 */
public class OrderPayActivityAdapter extends BaseQuickAdapter<OrderBean.DataBean.GoodsListBean, BaseViewHolder> {

    public OrderPayActivityAdapter(int layoutResId, @Nullable List<OrderBean.DataBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.GoodsListBean item) {
        // The picture is loaded on every bind, so a recycled row shows this good's image and not
        // the previous one.
        ImageLoader.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.img_Goods));
        helper.setText(R.id.tv_Name, item.getName());
        helper.setText(R.id.tv_Price, "￥" + item.getPrice());
    }
}
