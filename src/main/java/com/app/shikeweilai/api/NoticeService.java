package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.NoticeView;

/**
 * Both calls key on typeId and report to noticeView.
 */
public interface NoticeService {
    void loadNotices(NoticeView noticeView, String typeId, Context context);

    void markNoticeRead(NoticeView noticeView, String typeId, Context context);
}
