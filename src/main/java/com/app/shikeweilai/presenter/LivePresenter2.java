package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * My lives: one page, by subject.
 */
public interface LivePresenter2 extends BaseView {
    void getMyLiveList(int page, String subjectId, Context context);
}
