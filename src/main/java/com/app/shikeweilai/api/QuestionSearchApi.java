package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.NewsView;

/**
 * News is paged by page and limit and filtered by subject, type and apply flag.
 */
public interface QuestionSearchApi {
    /**
     * 加载新闻列表
     */
    void loadNews(NewsView view, int page, int limit, String subject, int type, int apply, Context context);
}
