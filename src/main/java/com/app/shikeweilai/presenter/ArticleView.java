package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.ArticleStatusBean;
import com.app.shikeweilai.bean.NewsDetailsBean;

/**
 * What ArticleRequest reports: an article and its status.
 */
public interface ArticleView {
    void showNewsDetail(NewsDetailsBean.DataBean entity);

    void showArticleStatus(ArticleStatusBean.DataBean entity);
}
