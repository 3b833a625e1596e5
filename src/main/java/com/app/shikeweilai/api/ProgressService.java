package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.WrongTopicView;

/**
 * subjectId and courseName identify what is reported.
 */
public interface ProgressService {
    void reportProgress(WrongTopicView wrongTopicView, int subjectId, String courseName, Context context);
}
