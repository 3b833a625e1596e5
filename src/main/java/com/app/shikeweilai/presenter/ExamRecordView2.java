/*
 * Callback interface whose three list methods each take one page; the single noMoreData serves
 * them all, so its call alone doesn't say which list ended.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CollectingBean;
import com.app.shikeweilai.bean.TakeNotesBean;
import com.app.shikeweilai.bean.WrongTopicBean;

import java.util.List;

/** What ExamRecordRequest reports: collections, done papers, wrong questions, a paper's attempt. */
public interface ExamRecordView2 {
    void showCollections(List<CollectingBean.DataBean.ListBean> list);

    void showStudyRecords(List<TakeNotesBean.DataBean.ListBean> list);

    void showWrongTopics(List<WrongTopicBean.DataBean.ListBean> list);

    void noMoreData();

    void onAttemptStarted(String logExamId, String examId);
}
