package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;

/**
 * After a payment the server took: the order's trade number and the amount paid. "查看订单" opens
 * the order list.
 */
public class PayComplete extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pay_complete;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_Order_Number)).setText("订单号：" + getIntent().getStringExtra("out_trade_no"));
        ((TextView) findViewById(R.id.tv_Price)).setText("￥" + getIntent().getStringExtra("total_amount"));
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_Look_Order).setOnClickListener(v -> {
            startActivity(new Intent(this, MyOrderActivity.class));
            finish();
        });
    }
}
