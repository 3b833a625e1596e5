package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CollectingBean;

import java.util.List;

/** What FavoriteApi reports: a page of papers with collected questions, the last page. */
public interface FavoriteView {
    void showFavorites(List<CollectingBean.DataBean.ListBean> list);

    void onLastPage();
}
