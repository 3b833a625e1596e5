/*
 * Callbacks that deliver an article's content and, in a separate answer, its status data
 * (ArticleStatusBean), each as its own DataBean.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.ArticleStatusBean;
import com.app.shikeweilai.bean.NewsDetailsBean;

/**
 * The article screen (NewDetailsActivity).
 */
public interface NewsDetailView {
    void showNewsDetail(NewsDetailsBean.DataBean dataBean);

    void showArticleStatus(ArticleStatusBean.DataBean statusBean);
}
