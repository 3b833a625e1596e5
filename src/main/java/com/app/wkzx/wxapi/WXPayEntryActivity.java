/*
 * Shows a payment's outcome in three text views. initViews finds the views and then hands WeChat's
 * intent to the SDK, whose onResp either sets a final failure text or a pending text and reports
 * the payment to the server. The server's answer then arrives through the CommentView callbacks,
 * showPayResult or onPayReturnFailed, which set the final text.
 */
package com.app.wkzx.wxapi;

import android.widget.TextView;

import com.app.shikeweilai.api.CommentService;
import com.app.shikeweilai.api.WxPayReturnApi;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.presenter.CommentView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's pay answer, which WeChat starts after a payment of the order being paid
 * (ScreenUtils.currentOrderId): a paid one is reported through WxPayReturnApi, then the trade
 * number and amount the server took show, or the failure; a cancelled one shows that.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, CommentView {
    private TextView tvPayResult, tvOrderNumber, tvPrice;
    /**
     * Reporting goes through the CommentService type with a WxPayReturnApi instance; this activity
     * is passed as the receiver of the answer.
     */
    private final CommentService api = new WxPayReturnApi();

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_pay_entry;
    }

    @Override
    public void initViews() {
        tvPayResult = findViewById(R.id.tv_Pay_Result);
        tvOrderNumber = findViewById(R.id.tv_Order_Number);
        tvPrice = findViewById(R.id.tv_Price);
        // This must stay after the lookups: onResp writes to tvPayResult, which is null until
        // findViewById has run.
        WXAPIFactory.createWXAPI(this, ScreenUtils.wxAppId).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK leads to a server report; every other code ends the flow here with a final
        // message.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Pending text until the server confirms or rejects the payment.
            tvPayResult.setText("支付结果确认中");
            // The response is cast to PayResp for its prepay id, which goes to the server with
            // ScreenUtils.currentOrderId; that field must already hold the order being paid.
            api.reportWxPayReturn(this, ((PayResp) resp).prepayId, ScreenUtils.currentOrderId, this);
        } else {
            // A user cancel and any other failure get different messages.
            tvPayResult.setText(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
        }
    }

    @Override
    public void showPayResult(String outTradeNo, String totalAmount) {
        tvPayResult.setText("支付成功");
        // The trade number and amount shown come from the server's answer, not from WeChat's
        // response.
        tvOrderNumber.setText("订单号：" + outTradeNo);
        tvPrice.setText("￥" + totalAmount);
    }

    @Override
    public void onPayReturnFailed() {
        tvPayResult.setText("支付失败");
    }
}
