/*
 * Requests for a question bank's paper list, one page at a time, and detaching the view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface QuestionBankDetailsPresenter {
    void loadExaminationPapers(int page, String keyword, String classroomId, String typeId, Context context);

    void detachView();
}
