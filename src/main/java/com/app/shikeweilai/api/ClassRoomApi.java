/*
 * Declares the eight classroom-screen loaders that ClassRoomRequest implements. Every method
 * returns void, takes a ClassRoomView2 first and a Context last, and delivers its result by
 * calling the view.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ClassRoomView2;

/**
 * Ids arrive with mixed types, int for classroom and advertise ids and String for subject and live
 * ids, and implementations send them as given.
 */
public interface ClassRoomApi {


    /**
     * 获取个人信息
     */
    void loadUserInfo(ClassRoomView2 view, Context context);

    /**
     * 获取试听视频信息
     */
    void loadTrialVideos(ClassRoomView2 view, int page, String subject_id, int is_public, Context context);

    /**
     * 获取宣传图信息
     */
    void loadPromotion(ClassRoomView2 view, int advertise_ids, Context context);

    /**
     * 获取购买状态
     */
    void loadBuyStatus(ClassRoomView2 view, int classroom_id, Context context);

    /**
     * 获取课程列表
     */
    void loadCourses(ClassRoomView2 view, int page, int classroom_type, String subject_id, Context context);

    /**
     * 获取直播课程信息
     */
    void loadTodayLives(ClassRoomView2 view, String subject_id, Context context);

    /**
     * 获取播放地址
     */
    void loadLiveUrl(ClassRoomView2 view, String live_id, String classroom_id, Context context);

    /**
     * 获取广告列表
     */
    void loadAdvertises(ClassRoomView2 view, String category_id, String advertise_type, Context context);

}
