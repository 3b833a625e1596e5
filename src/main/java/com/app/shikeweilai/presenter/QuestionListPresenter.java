/*
 * Requests of the question list screen: three paged lists (sections, packages, test papers), their
 * filters (subjects, topic types, years), a section's children, and destroy.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface QuestionListPresenter {
    void getSectionList(String subjectId, int page, Context context);

    void getPackageList(String subjectId, int page, int year, Context context);

    void getTestPaperList(int page, int year, String typeId, String subjectId, Context context);

    void getSubjectList(Context context);

    void getTopicTypeList(int isVip, Context context);

    void getYearList(int subjectId, Context context);

    void getSectionChildren(int sectionId, Context context);

    void destroy();
}
