/*
 * Contract for exam-paper screens: subjects, years, exam types, paged papers, classroom exams,
 * sections and section detail, all delivered to one ExamView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamView;

public interface MessageService {
    void loadClassroomExams(ExamView examPaperView, String id, int page, int year, Context context);

    void loadExamPapers(ExamView examPaperView, int page, int year, String typeId, String subjectId, Context context);

    void loadExamTypes(ExamView examPaperView, int isVip, Context context);

    /**
     * subjectId is an int here, while loadExamPapers takes it as a String.
     */
    void loadYears(ExamView examPaperView, int subjectId, Context context);

    void loadSectionDetail(ExamView examPaperView, int sectionId, Context context);

    void loadSubjects(ExamView examPaperView, Context context);

    void loadSections(ExamView examPaperView, String id, int page, Context context);
}
