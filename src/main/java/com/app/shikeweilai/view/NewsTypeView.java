package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.NewsListBean;

import java.util.List;

/**
 * One news type's page: its paged article list.
 */
public interface NewsTypeView {
    void showNewsList(List<NewsListBean.DataBean.ListBean> data);

    void onLoadMoreEnd();

    void hideRefresh();
}
