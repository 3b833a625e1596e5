package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.NoticeView2;

/**
 * Notices are delivered through NoticeView2. No paging arguments are taken.
 */
public interface NoticeApi {

    /**
     * 加载通知列表
     */
    void loadNotices(NoticeView2 view, Context context);
}
