package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CurriculumView;

/**
 * @类 描 述：课程列表加载接口，定义加载课程列表的方法
 */
public interface CurriculumService {
    /**
     * CurriculumApi sends classroomType as classroom_type.
     */
    void loadCurriculum(CurriculumView curriculumImpl, int pageNumInt, int classroomType, String subId, int yearInt, Context context);// 加载课程列表数据

    void loadSubjects(CurriculumView curriculumImpl, Context context);// 加载科目列表数据
}
