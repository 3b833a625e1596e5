/*
 * Declares the teacher application contract: submitting an application with contact, subject,
 * education and work details, and loading the subjects to choose from. Both report to a
 * TeacherApplyView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.TeacherApplyView;

public interface TeacherApplyService {
    /**
     * 申请成为老师
     */
    void applyForTeacher(TeacherApplyView teacherApplyView, String phone, String name, int subjectId, String education,
                         String graduateSchool, String graduationMajor, String workUnit, Context context);

    /**
     * 加载学科列表
     */
    void loadSubjectsForApply(TeacherApplyView teacherApplyView, Context context);
}
