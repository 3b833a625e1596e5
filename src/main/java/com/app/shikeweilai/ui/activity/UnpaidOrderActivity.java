/*
 * Shows one unpaid order through an OrderDetailsPresenter that reports back to this activity as
 * its OrderDetailsView. initViews reads order_id, builds the goods list and requests the details,
 * which showOrderDetail writes into the header views and the adapter. Revoking goes through the
 * presenter and ends in navigateToOrderList. Paying hands the same id to OrderPayActivity with tag
 * 立即支付. onDestroy detaches the view from the presenter.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.OrderBean;
import com.app.shikeweilai.presenter.OrderDetailsPresenter;
import com.app.shikeweilai.presenter.OrderDetailsPresenterImpl;
import com.app.shikeweilai.ui.adapter.OrderDetailsAdapter;
import com.app.shikeweilai.view.OrderDetailsView;
import com.app.wkzx.R;

/**
 * An unpaid order, opened from the order list: its details, "取消订单" (revoke) and "立即支付" (pay it
 * on OrderPayActivity).
 */
public class UnpaidOrderActivity extends BaseActivity implements OrderDetailsView {

    private String orderId;
    private OrderDetailsPresenter presenter;
    private OrderDetailsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.unpaid_order;
    }

    @Override
    public void initViews() {
        // Created before any click handler or request below uses it.
        presenter = new OrderDetailsPresenterImpl(this);
        orderId = getIntent().getStringExtra("order_id");
        // Starts with no rows; showOrderDetail fills it with setNewData.
        adapter = new OrderDetailsAdapter(R.layout.order_details_item, null);
        RecyclerView rvGoods = findViewById(R.id.rv_Goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(adapter);
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        // The order id from the intent is passed unchanged. The result comes back through
        // navigateToOrderList.
        findViewById(R.id.tv_Revoke_Order).setOnClickListener(v -> presenter.revokeOrder(orderId, this));
        findViewById(R.id.tv_Pay_Order).setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderPayActivity.class);
            intent.putExtra("tag", "立即支付");
            intent.putExtra("order_id", orderId);
            startActivity(intent);
        });
        presenter.getOrderDetails(orderId, this);
    }

    /**
     * Receiver and phone come from the nested address object, which must not be null, while the
     * address line comes from site. The total goes between ￥ and 元 exactly as returned.
     */
    @Override
    public void showOrderDetail(OrderBean.DataBean bean) {
        ((TextView) findViewById(R.id.tv_Name)).setText(bean.getAddress().getReceiver());
        ((TextView) findViewById(R.id.tv_Phone)).setText(bean.getAddress().getMobile());
        ((TextView) findViewById(R.id.tv_Address)).setText(bean.getSite());
        ((TextView) findViewById(R.id.tv_Order_Number)).setText("订单编号：" + bean.getOut_trade_no());
        ((TextView) findViewById(R.id.tv_Place_Order)).setText("下单时间：" + bean.getCreated_at());
        ((TextView) findViewById(R.id.tv_Price)).setText("￥" + bean.getTotal_fee() + "元");
        adapter.setNewData(bean.getGoods_list());
    }

    /**
     * The revoked order leaves the unpaid list: back to the order list, which reloads.
     */
    @Override
    public void navigateToOrderList() {
        Intent intent = new Intent(this, MyOrderActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing MyOrderActivity lower in the task is reused
        // and the activities above it are removed, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // This screen is finished in either case, whether the order list was reused or newly
        // started.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, once the activity is being torn down.
        presenter.detachView();
    }
}
