package com.app.shikeweilai.presenter;

/**
 * WxPayReturnApi's callbacks: the server took the WeChat payment report, or refused it.
 */
public interface CommentView {
    void showPayResult(String outTradeNo, String totalAmount);

    void onPayReturnFailed();
}
