package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamRecordView2;

/**
 * Each action carries a page or exam id; only loadAnswer takes no string.
 */
public interface ItemActionCallback {
    public void loadCollections(ExamRecordView2 view,int page,String keyWord, Context context);
    public void loadExamLogs(ExamRecordView2 view,int page,String keyWord, Context context);
    public void loadWrongTopics(ExamRecordView2 view,int page,String keyWord, Context context);
    public void loadAnswer(ExamRecordView2 view,int examId, Context context);
}
