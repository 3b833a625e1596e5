/*
 * Four loads for one screen: three paged lists keyed by subject (papers also by type), and one
 * section's details by numeric id.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface ExamContentPresenter {
    void getPackageList(String subjectId, int page, Context context);

    void getSectionList(String subjectId, int page, Context context);

    void getSectionDetails(int sectionId, Context context);

    void getExamPaperList(int page, String typeId, String subjectId, Context context);
}
