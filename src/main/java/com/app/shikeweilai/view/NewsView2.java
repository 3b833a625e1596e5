package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.NewsDetailsBean;

/**
 * The news details screen (NewsDetailsActivity).
 */
public interface NewsView2 {
    void showNews(NewsDetailsBean.DataBean dataBean);
}
