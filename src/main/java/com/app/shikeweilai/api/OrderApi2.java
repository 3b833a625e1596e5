package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.InformationView;

public interface OrderApi2 {
    void loadExamTypes(InformationView informationView2, int userVip, Context context);

    /**
     * subjectId is a String followed by the page. loadAdvertise takes only the id.
     */
    void loadClassroomExams(InformationView informationView2, String subjectId, int page, Context context);

    void loadAdvertise(InformationView informationView2, int articleId, Context context);
}
