package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamTypeView;

/**
 * Chapter loading contract; isVip and subjectId are passed with each call.
 */
public interface ExamTypeApi {

    void loadChapters(ExamTypeView view, int isVip, String subjectId,Context context);

}
