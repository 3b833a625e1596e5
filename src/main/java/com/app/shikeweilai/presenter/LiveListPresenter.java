package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * The live list: one page by price type (1 free, 0 paid, -1 all) and subject; the subjects.
 */
public interface LiveListPresenter extends BaseView {
    void getLiveList(int page, int isFree, String subjectId, Context context);

    void getSubjects(Context context);
}
