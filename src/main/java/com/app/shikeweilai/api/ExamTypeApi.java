package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamTypeView;

/**
 * Learning record loading contract; page and learnDate are passed with each call.
 */
public interface ExamTypeApi {

    void loadLearningRecords(ExamTypeView view, int page, String learnDate,Context context);

}
