package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.NewsDetailsBean;

/**
 * What NewsRequest reports: the news item it loaded.
 */
public interface CourseActionHandler {
    void showNews(NewsDetailsBean.DataBean entity);
}
