package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ClassRoomView;

/**
 * Results go to the given ClassRoomView. subjectId is a String here, while page is an int.
 */
public interface ClassRoomService {
    void loadSections(ClassRoomView classRoomView, String subjectId, int page, Context context);

    void loadClassroomExams(ClassRoomView classRoomView, String subjectId, int page, Context context);

    void loadSectionDetail(ClassRoomView classRoomView, int sectionId, Context context);

    void loadExamPapers(ClassRoomView classRoomView, int page, String typeId, String subjectId, Context context);
}
