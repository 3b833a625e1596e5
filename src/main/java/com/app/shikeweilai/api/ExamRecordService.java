/*
 * Contract that loads one page, filtered by isFree and recodeType, into an ExamRecordView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamRecordView;

public interface ExamRecordService {
    void loadLiveList(ExamRecordView examRecordView, int page, int isFree, String recodeType, Context context);
}
