/*
 * Posts a teacher application and loads the subject list, both reporting to a TeacherApplyView.
 * The application sends seven form fields and passes back the server's message text. The subject
 * load uses the same endpoint as SubjectRequest. Requests are tagged with the caller's class name.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.ApplyTeacherBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.TeacherApplyView;

public class TeacherApplyRequest implements TeacherApplyService {
    @Override
    public void applyForTeacher(final TeacherApplyView teacherApplyView, String phone, String name, int subjectId, String education, String graduateSchool, String graduationMajor, String workUnit, Context context) {
        com.lzy.okgo.request.PostRequest request = com.lzy.okgo.OkGo.post("https://api.courses.example/mv1/teacher/apply");
        request.tag(context.getClass().getSimpleName());
        request.params("phone", phone);
        request.params("name", name);
        // subjectId goes out as an int, while the other fields are strings.
        request.params("subject_id", subjectId);
        request.params("education", education);
        request.params("graduate_school", graduateSchool);
        request.params("graduation_major", graduationMajor);
        request.params("work_unit", workUnit);
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                try {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    ApplyTeacherBean bean = gson.fromJson(s, ApplyTeacherBean.class);
                    // The view gets only the msg text of the reply, with no separate success flag.
                    teacherApplyView.onApplyResult(bean.getMsg());
                } catch (Exception ignored) {
                    // Any exception inside the try lands here, including one thrown by the first
                    // onApplyResult call. So the view must accept null as a result and may be
                    // called twice.
                    teacherApplyView.onApplyResult(null);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void loadSubjectsForApply(final TeacherApplyView teacherApplyView, final Context context) {
        com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get("https://api.courses.example/mv1/subject");
        request.tag(context.getClass().getSimpleName());
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    SubjectBean bean = gson.fromJson(s, SubjectBean.class);
                    // Subjects arrive as the data field of SubjectBean. Parse failures are dropped
                    // silently.
                    teacherApplyView.showSubjects(bean.getData());
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
