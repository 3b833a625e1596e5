package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CommentView;

/**
 * tradeId and orderId are sent for the WeChat Pay return; the outcome goes to commentView.
 */
public interface CommentService {
    void reportWxPayReturn(CommentView commentView, String tradeId, String orderId, Context context);
}
