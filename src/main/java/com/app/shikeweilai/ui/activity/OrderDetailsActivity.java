/*
 * Shows the details of one order. initViews reads the order id from the intent and asks the
 * presenter for the order; showOrderDetail then fills the status, receiver, address, goods list,
 * order number, times and prices from the returned bean. Deleting goes through the presenter, and
 * navigateToOrderList then returns to the order list and closes this screen. The presenter is
 * created in initViews and detached in onDestroy.
 */
package com.app.shikeweilai.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.OrderDetailsView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.OrderBean;
import com.app.shikeweilai.presenter.OrderDetailsPresenter;
import com.app.shikeweilai.presenter.OrderDetailsPresenterImpl;
import com.app.shikeweilai.ui.adapter.OrderDetailsAdapter;
import com.app.wkzx.R;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity implements OrderDetailsView {

    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Pay_Type)
    TextView tvPayType;
    @BindView(R.id.tv_Delete_Order)
    TextView tvDeleteOrder;
    @BindView(R.id.tv_Name)
    TextView tvName;
    @BindView(R.id.tv_Phone)
    TextView tvPhone;
    @BindView(R.id.tv_Address)
    TextView tvAddress;
    @BindView(R.id.tv_Logistics)
    TextView tvLogistics;
    @BindView(R.id.rv_Goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_Order_Number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_Place_Order)
    TextView tvPlaceOrder;
    @BindView(R.id.tv_Pay_Time)
    TextView tvPayTime;
    @BindView(R.id.tv_Price)
    TextView tvPrice;
    @BindView(R.id.tv_Favourable_Price)
    TextView tvFavourablePrice;

    private String orderId;
    private OrderDetailsPresenter presenter;
    private OrderDetailsAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.order_details;
    }

    @Override
    public void initViews() {
        presenter = new OrderDetailsPresenterImpl(this);
        // This is null when the intent has no "order_id" extra; the same value is used for both
        // loading and deleting.
        orderId = getIntent().getStringExtra("order_id");
        adapter = new OrderDetailsAdapter(R.layout.order_details_item, null);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(adapter);
        presenter.getOrderDetails(orderId, this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showOrderDetail(OrderBean.DataBean bean) {

        // A status of "1" shows the closed text whatever the payment state. Otherwise "waitpay"
        // and "paid" map to their own texts, and any other value leaves the status text unchanged.
        // Because the switch is on a String, the paid status must be non-null.
        if ("1".equals(bean.getStatus())) {
            tvPayType.setText("交易关闭");
        } else {
            switch (bean.getPaid_status()) {
                case "waitpay":
                    tvPayType.setText("等待交易");
                    break;
                case "paid":
                    tvPayType.setText("交易成功");
                    break;
            }
        }

        tvName.setText(bean.getAddress().getReceiver());
        tvPhone.setText(bean.getAddress().getMobile());
        tvAddress.setText(bean.getSite());

        adapter.setNewData(bean.getGoods_list());

        tvOrderNumber.setText("订单编号：" + bean.getOut_trade_no());
        tvPlaceOrder.setText("下单时间：" + bean.getCreated_at());
        // The payment time row is made visible only when the paid time is non-empty; otherwise its
        // visibility stays as the layout sets it. getPaid_at() must be non-null.
        if (!bean.getPaid_at().equals("")) {
            tvPayTime.setVisibility(View.VISIBLE);
            tvPayTime.setText("支付时间：" + bean.getPaid_at());
        }
        // For example, a total price of "99.00" shows as "￥99.00元".
        tvPrice.setText("￥" + bean.getTotal_price() + "元");
        // Only the exact string "0" counts as no discount and shows "无" in gray. "10" shows
        // "-￥10元", and "0.00" takes the discount branch.
        if (!bean.getTotal_agio().equals("0")){
            tvFavourablePrice.setText("-￥" + bean.getTotal_agio() + "元");
        }else {
            tvFavourablePrice.setText("无");
            tvFavourablePrice.setTextColor(Color.parseColor("#666666"));
        }
    }

    @OnClick({R.id.img_Back, R.id.tv_Delete_Order, 2131297038})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Delete_Order:
                // 删除订单
                presenter.deleteOrder(orderId, this);
                break;
        }
    }

    @Override
    public void navigateToOrderList() {
        Intent intent = new Intent(this,MyOrderActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an order list already in the task has the activities
        // above it cleared and receives this intent itself instead of being recreated; finish()
        // then closes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
