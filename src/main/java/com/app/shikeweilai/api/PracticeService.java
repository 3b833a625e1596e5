package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.PracticeView;

/**
 * Results go to the PracticeView argument. Only loadPractice takes a page.
 */
public interface PracticeService {
    void loadPractice(PracticeView view, int page, int classroom_type, Context context);

    void loadPracticeDetail(PracticeView view, int id, int isNeedRefresh, Context context);

}
