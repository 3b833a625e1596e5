package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.TeacherView2;

/**
 * Only onExamActionA carries a position alongside the answer; the other three take the answer
 * alone.
 */
public interface ExamActionCallback {

    public void onExamActionA(TeacherView2 view, String answer,int position,Context context);
    public void onExamActionB(TeacherView2 view,String answer,Context context);
    public void onExamActionC(TeacherView2 view,String answer,Context context);
    public void onExamActionD(TeacherView2 view,String answer,Context context);


}
