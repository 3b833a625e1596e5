/*
 * Serves the my-courses screen through CurriculumApi2. loadCourses asks for a page of classrooms
 * filtered by status, and the answers come back as setMyCurriculums or onNoMoreData. startLearning
 * asks for a course's chapters, and setChapters hands them to the screen to open the course video.
 * Each answer is dropped if the screen has detached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.CurriculumApi2;
import com.app.shikeweilai.api.StudyService;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.view.MineCourseView;

import java.util.ArrayList;
import java.util.List;

/** Joins my courses to CurriculumApi2: the user's classrooms, and a course's chapters to start learning. */
public class MineCoursePresenterImpl implements MineCoursePresenter, CurriculumView2 {
    private MineCourseView view;
    private StudyService model;

    public MineCoursePresenterImpl(MineCourseView view) {
        this.view = view;
        this.model = new CurriculumApi2();
    }

    @Override
    public void loadCourses(int page, String status, Context context) {
        model.loadMyCurriculums(this, page, status, context);
    }

    @Override
    public void startLearning(int courseId, int classroomId, Context context) {
        // Learning starts only after the chapters arrive: the screen opens the video from
        // setChapters, not from this call.
        model.loadCourseChapters(this, courseId, classroomId, context);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void setMyCurriculums(List<MyCurriculumBean.DataBean.ListBean> list) {
        if (view != null) view.onCoursesLoaded(list);
    }

    @Override
    public void onNoMoreData() {
        if (view != null) view.onNoMoreData();
    }

    @Override
    public void setChapters(ArrayList<CourseDetailsBean.DataBean.CourseBean.ChapterBean> chapters) {
        if (view != null) view.openCurriculumVideo(chapters);
    }
}
