/*
 * Passes each paper-list request, with its page, keyword, classroom and type, to
 * ExamPaperRequester with itself as the ExamPaperView2 callback. Each returned page goes on to
 * QuestionBankDetailsView, or the view is told the list has ended. detachView nulls the view and
 * both callbacks check it, so late answers are dropped.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ExamPaperRequester;
import com.app.shikeweilai.api.PaperListService;
import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.view.QuestionBankDetailsView;

import java.util.List;

/** Papers of one question bank and type, filtered by a keyword, through ExamPaperRequester. */
public class QuestionBankDetailsPresenterImpl implements QuestionBankDetailsPresenter, ExamPaperView2 {
    private QuestionBankDetailsView view;
    private final PaperListService model = new ExamPaperRequester();

    public QuestionBankDetailsPresenterImpl(QuestionBankDetailsView view) {
        this.view = view;
    }

    @Override
    public void loadExaminationPapers(int page, String keyword, String classroomId, String typeId, Context context) {
        // Nothing is checked here; an empty keyword or id reaches the model as given.
        model.loadExamPapers(this, page, keyword, classroomId, typeId, context);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void setPaperList(List<ExaminationPaperBean.DataBean.ListBean> list) {
        if (view != null) view.onDataLoaded(list);
    }

    @Override
    public void onNoMoreData() {
        if (view != null) view.onLoadEnd();
    }
}
