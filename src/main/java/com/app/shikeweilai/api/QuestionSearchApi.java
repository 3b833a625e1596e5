package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.NewsView;

/**
 * Search is paged by page and limit and filtered by keyword, question type and quick-access flag.
 */
public interface QuestionSearchApi {
    /**
     * 搜索问题
     */
    void searchQuestions(NewsView view, int page, int limit, String keyword, int questionTypeId, int isQuickAccess, Context context);
}
