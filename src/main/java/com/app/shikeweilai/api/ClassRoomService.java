package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ClassRoomView;

/**
 * Results go to the given ClassRoomView. page is a String here, while the ids are ints.
 */
public interface ClassRoomService {
    void loadRecordedCourses(ClassRoomView classRoomView, String page, int teacherId, Context context);

    void loadLiveCourses(ClassRoomView classRoomView, String page, int teacherId, Context context);

    void loadCourseDetail(ClassRoomView classRoomView, int courseId, Context context);

    void submitCourseOrder(ClassRoomView classRoomView, int classroomId, String couponId, String originPrice, Context context);
}
