/*
 * Declares six calls whose results go to an ExamView2 rather than back to the caller: paper and
 * section lists, year and subject lookups, and fetches of a section's detail and of an exam
 * answer.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamView2;

/**
 * fetchExamPapers and fetchSections take a page number. fetchAnswer takes the exam id.
 */
public interface ExamApi2 {
    void fetchExamPapers(ExamView2 view, int page, int type_id, int subjectId, int yearId, Context context);

    void fetchSections(ExamView2 view, int subjectId, int page, Context context);

    void fetchExamYears(ExamView2 view, int subjectId, Context context);

    void fetchSubjects(ExamView2 view, int parentId, Context context);

    void fetchAnswer(ExamView2 view, int id, Context context);

    void fetchSectionDetail(ExamView2 view, int sectionId, Context context);
}
