/*
 * Shows the cart's items as an order to confirm and hands them on to payment. initViews builds the
 * list and requests the first cart page. showCartItems appends the items and recomputes the total
 * over everything shown. submit turns the shown items into a GoodListBean of classroom ids,
 * serialises it with Gson and passes it as "goods_list" to OrderPayActivity.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.api.CartCallback;
import com.app.shikeweilai.api.CartRequest;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CartListBean;
import com.app.shikeweilai.bean.GoodListBean;
import com.app.shikeweilai.presenter.CartView;
import com.app.shikeweilai.utils.ToastUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

/**
 * The order being put together after "立即购买": the courses in the user's cart (the one just added
 * among them) and their sum; submitting goes to OrderPayActivity with those goods, where the order
 * is previewed (order/submit-preview) and placed (order/submit).
 */
public class EditOrderActivity extends BaseActivity implements CartView {
    private final CartCallback model = new CartRequest();
    private BaseQuickAdapter<CartListBean.DataBean.ListBean, BaseViewHolder> adapter;
    private TextView tvTotal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_order;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("确认订单");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        tvTotal = findViewById(R.id.tv_Total);
        adapter = new BaseQuickAdapter<CartListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_edit_order, null) {
            @Override
            protected void convert(BaseViewHolder helper, CartListBean.DataBean.ListBean item) {
                helper.setText(R.id.tv_Name, item.getName());
                helper.setText(R.id.tv_Price, "￥" + item.getPrice());
            }
        };
        RecyclerView rv = findViewById(R.id.rv_Goods);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        findViewById(R.id.tv_Submit).setOnClickListener(v -> submit());
        // Only page 1 is asked for here, and no load-more is attached to the adapter.
        model.loadCartPage(this, 1, this);
    }

    private void submit() {
        // An empty list stops here with a toast, so OrderPayActivity is never opened with no
        // goods.
        if (adapter.getData().isEmpty()) {
            ToastUtils.show("请先选择课程");
            return;
        }
        GoodListBean bean = new GoodListBean();
        List<GoodListBean.GoodsListBean> goods = new ArrayList<>();
        // Only classroom_id is copied from each item. Names and prices are not put in the extra,
        // so only the ids travel to the payment screen.
        for (CartListBean.DataBean.ListBean item : adapter.getData()) {
            GoodListBean.GoodsListBean goodsItem = new GoodListBean.GoodsListBean();
            goodsItem.setClassroom_id(item.getClassroom_id());
            goods.add(goodsItem);
        }
        bean.setGoods_list(goods);
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("goods_list", new Gson().toJson(bean));
        startActivity(intent);
    }

    @Override
    public void showCartItems(List<CartListBean.DataBean.ListBean> list) {
        // addData appends, so a second delivery adds to the list. The total is then summed over
        // all adapter data, not just the newly added items.
        adapter.addData(list);
        BigDecimal total = BigDecimal.ZERO;
        // Sums with BigDecimal, and setScale(2) pads the result to two places, so a total of 30
        // shows as 30.00.
        for (CartListBean.DataBean.ListBean item : adapter.getData()) total = total.add(new BigDecimal(item.getPrice()));
        tvTotal.setText("合计：￥" + total.setScale(2).toPlainString());
    }

    @Override
    public void onCartDeleted() {
    }

    @Override
    public void showNoMoreData() {
    }
}
