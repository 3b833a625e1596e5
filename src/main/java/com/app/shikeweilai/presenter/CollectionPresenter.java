/*
 * Connects a note and collection screen to an ExamRecordRequest. Each load or restart call passes
 * this presenter to the request as its callback, along with the caller's arguments. Results arrive
 * through the ExamRecordView2 methods, which forward collections, study records, wrong topics, the
 * end of paging and a started attempt to the screen. Every forward checks the view field first, so
 * once detachView clears it, late responses are dropped without effect.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CollectingBean;
import com.app.shikeweilai.bean.TakeNotesBean;
import com.app.shikeweilai.bean.WrongTopicBean;
import com.app.shikeweilai.api.ExamRecordRequest;
import com.app.shikeweilai.api.ItemActionCallback;
import com.app.shikeweilai.view.NoteCollectView;

import java.util.List;

public class CollectionPresenter implements MyQuestionPresenter, ExamRecordView2 {

    /**
     * Set to null by detachView, and every callback below checks it before use.
     */
    private NoteCollectView view;
    private ItemActionCallback model;

    public CollectionPresenter(NoteCollectView view) {
        this.view = view;
        this.model = new ExamRecordRequest();
    }

    @Override
    public void showStudyRecords(List<TakeNotesBean.DataBean.ListBean> list) {
        if (view != null) {
            view.showDoRecords(list);
        }
    }

    @Override
    public void showCollections(List<CollectingBean.DataBean.ListBean> list) {
        if (view != null) {
            view.showCollections(list);
        }
    }

    @Override
    public void showWrongTopics(List<WrongTopicBean.DataBean.ListBean> list) {
        if (view != null) {
            view.showWrongTopics(list);
        }
    }

    /**
     * Both ids of the started attempt go to openExam in the order they arrive; swapping them still
     * compiles.
     */
    @Override
    public void onAttemptStarted(String logExamId, String examId) {
        if (view != null) {
            view.openExam(logExamId, examId);
        }
    }

    @Override
    public void noMoreData() {
        if (view != null) {
            view.showNoMoreData();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadCollections(int wrongExamPaperId, String msg, Context context) {
        model.loadCollections(this, wrongExamPaperId, msg, context);
    }

    /**
     * The names differ across the layers: loadDoRecords here calls loadExamLogs on the model.
     */
    @Override
    public void loadDoRecords(int wrongPaperId, String msg, Context context) {
        model.loadExamLogs(this, wrongPaperId, msg, context);
    }

    @Override
    public void loadWrongTopics(int recordDeleteId, String msg, Context context) {
        model.loadWrongTopics(this, recordDeleteId, msg, context);
    }

    @Override
    public void restartExam(int collectId, Context context) {
        // Unlike the three calls above, restartExam takes no msg argument.
        model.loadAnswer(this, collectId, context);
    }
}
