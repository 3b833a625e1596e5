package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.NewsListBean;

import java.util.List;

/**
 * What NewsListRequest reports: a page of articles, the end of the list, or a failure.
 */
public interface NewsView {
    void showNews(List<NewsListBean.DataBean.ListBean> list);

    void onNoMoreData();

    void onLoadFailed();
}
