/*
 * Pages one news category. getNewsList passes page, limit, subject, category and status to
 * NewsListRequest with this presenter as its NewsView. The model answers with a page, the end of
 * the list or a failure, which reach NewsTypeView as showNewsList, onLoadMoreEnd and hideRefresh.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.NewsListRequest;
import com.app.shikeweilai.api.QuestionSearchApi;
import com.app.shikeweilai.bean.NewsListBean;
import com.app.shikeweilai.view.NewsTypeView;

import java.util.List;

/**
 * Loads a news type's article pages through NewsListRequest.
 */
public class NewsTypePresenterImpl implements NewsTypePresenter, NewsView {

    /**
     * The screen's type is NewsTypeView; NewsView is the callback interface this class implements.
     */
    private NewsTypeView view;
    private QuestionSearchApi model;

    public NewsTypePresenterImpl(NewsTypeView view) {
        this.view = view;
        this.model = new NewsListRequest();
    }

    @Override
    public void getNewsList(int page, int limit, String subjectId, int categoryId, int status, Context context) {
        model.loadNews(this, page, limit, subjectId, categoryId, status, context);
    }

    @Override
    public void showNews(List<NewsListBean.DataBean.ListBean> list) {
        if (view != null) {
            view.showNewsList(list);
        }
    }

    @Override
    public void onNoMoreData() {
        if (view != null) {
            view.onLoadMoreEnd();
        }
    }

    @Override
    public void onLoadFailed() {
        if (view != null) {
            view.hideRefresh();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
