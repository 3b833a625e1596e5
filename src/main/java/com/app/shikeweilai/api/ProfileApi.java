/*
 * Declares the profile screen's loaders for subjects, paged exam logs filtered by subject and
 * type, and exam types filtered by VIP flag.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ProfileView;

public interface ProfileApi {

    /**
     * 获取科目
     */
    void loadSubjects(ProfileView view, Context context);

    /**
     * 做题记录
     */
    void loadExamLogs(ProfileView view, int page, String subjectId, String typeId,Context context);

    /**
     * 题型
     */
    void loadExamTypes(ProfileView view, int isVip, Context context);
}
