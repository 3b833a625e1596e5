package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.NoticeView;

/**
 * Both calls key on orderId and report to noticeView.
 */
public interface NoticeService {
    void deleteOrder(NoticeView noticeView, String orderId, Context context);

    void loadOrderDetail(NoticeView noticeView, String orderId, Context context);
}
