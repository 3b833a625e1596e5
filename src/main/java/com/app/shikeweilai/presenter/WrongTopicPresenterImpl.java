/*
 * Forwards each page request for wrong questions, with its keyword, to WrongTopicApi and passes
 * each answer, a page or the end of the list, to the screen. Two types named WrongTopicView meet
 * here. The presenter package's WrongTopicView is this class's callback, while the view field uses
 * the fully qualified WrongTopicView from the view package.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ProgressService;
import com.app.shikeweilai.api.WrongTopicApi;
import com.app.shikeweilai.bean.WrongTopicBean;

import java.util.List;

/** The wrong questions, paged and filtered by a keyword, through WrongTopicApi. */
public class WrongTopicPresenterImpl implements FavoriteActionView, WrongTopicView {
    private com.app.shikeweilai.view.WrongTopicView view;
    private final ProgressService model = new WrongTopicApi();

    public WrongTopicPresenterImpl(com.app.shikeweilai.view.WrongTopicView view) {
        this.view = view;
    }

    @Override
    public void loadWrongTopics(int page, String keyword, Context context) {
        model.loadWrongTopics(this, page, keyword, context);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void showNoMoreData() {
        if (view != null) view.showLoadEnd();
    }

    @Override
    public void showWrongTopics(List<WrongTopicBean.DataBean.ListBean> list) {
        if (view != null) view.showWrongTopics(list);
    }
}
