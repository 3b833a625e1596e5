package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CollectingBean;
import com.app.shikeweilai.bean.TakeNotesBean;
import com.app.shikeweilai.bean.WrongTopicBean;

import java.util.List;

/** MyQuestionItemActivity: one of its three lists, the end of it, and a restarted paper. */
public interface NoteCollectView {
    void showDoRecords(List<TakeNotesBean.DataBean.ListBean> list);

    void showCollections(List<CollectingBean.DataBean.ListBean> list);

    void showWrongTopics(List<WrongTopicBean.DataBean.ListBean> list);

    void openExam(String logExamId, String examId);

    void showNoMoreData();
}
