/*
 * Loads pages of the user's question banks through an ExamListApi2, held as a StudyRecordApi, with
 * itself as the callback. Each page is appended to the screen and the last page ends its
 * load-more, unless the view has been detached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ExamListApi2;
import com.app.shikeweilai.api.StudyRecordApi;
import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.shikeweilai.view.InformationPlanView;

import java.util.List;

public class InformationPlanPresenterImpl implements InformationPlanPresenter, ExamListView {
    private InformationPlanView view;
    private StudyRecordApi model;

    public InformationPlanPresenterImpl(InformationPlanView view) {
        this.view = view;
        this.model = new ExamListApi2();
    }

    @Override
    public void loadMyQuestionBanks(int page, Context context) {
        model.loadMyQuestionBanks(this, page, context);
    }

    @Override
    public void showExams(List<MyQuestionBankBean.DataBean.ListBean> list) {
        if (view != null) {
            view.appendData(list);
        }
    }

    @Override
    public void showNoMoreData() {
        if (view != null) {
            view.onLoadMoreEnd();
        }
    }

    @Override
    public void detachView() {
        // Null checks in both callbacks then drop late replies.
        view = null;
    }
}
