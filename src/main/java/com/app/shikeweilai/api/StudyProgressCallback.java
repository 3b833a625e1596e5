/*
 * Declares one call that reports study_second, an exam id and a type string to a
 * StudyProgressView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.StudyProgressView;

public interface StudyProgressCallback {
    public void onStudyProgress(StudyProgressView view,int study_second,int exam_id,String type,Context context);
}
