package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.NoticeView2;

/**
 * Subjects are delivered through NoticeView2. No paging arguments are taken.
 */
public interface NoticeApi {

    /**
     * 加载科目列表
     */
    void loadSubjects(NoticeView2 view, Context context);
}
