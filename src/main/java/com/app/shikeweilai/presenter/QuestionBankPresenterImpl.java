/*
 * Forwards the tab's three loads to ExamListRequest with itself as the callback, and maps each
 * answer to a QuestionBankView method: types to showTypes, banks to showQuestionBanks, the last
 * page to onLoadMoreEnd, a failure to stopRefresh. The view is the only state. detachView clears
 * it and every callback checks it, so answers after the tab is gone do nothing.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ExamListRequest;
import com.app.shikeweilai.api.OrderApi2;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.view.QuestionBankView;

import java.util.List;

/**
 * The question-bank tab's presenter. ExamListRequest calls back through InformationView: its
 * showBanner carries the banner, showNoMoreData the last page, onLoadFailed a failed page.
 */
public class QuestionBankPresenterImpl implements QuestionBankPresenter, InformationView {
    private QuestionBankView view;
    private final OrderApi2 model = new ExamListRequest();

    public QuestionBankPresenterImpl(QuestionBankView view) {
        this.view = view;
    }

    @Override
    public void requestTypes(int isVip, Context context) {
        model.loadExamTypes(this, isVip, context);
    }

    @Override
    public void requestBanner(int advertiseId, Context context) {
        model.loadAdvertise(this, advertiseId, context);
    }

    @Override
    public void requestQuestionBanks(String subjectId, int page, Context context) {
        model.loadClassroomExams(this, subjectId, page, context);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onLoadFailed() {
        // A failed page only ends the view's refresh; this class shows no message.
        if (view != null) view.stopRefresh();
    }

    @Override
    public void showTypes(List<TypeListBean.DataBean> list) {
        if (view != null) view.showTypes(list);
    }

    @Override
    public void showNoMoreData() {
        if (view != null) view.onLoadMoreEnd();
    }

    @Override
    public void showClassroomExams(List<InformationBean.DataBean.ListBean> list) {
        // Each page is handed on as it arrives; whether it adds to the list or replaces it is left
        // to the view.
        if (view != null) view.showQuestionBanks(list);
    }

    @Override
    public void showBanner(String img, String url) {
        if (view != null) view.showBanner(img, url);
    }
}
