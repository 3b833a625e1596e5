/*
 * Declares the home page callbacks that ClassRoomRequest calls. They cover the user's chosen
 * subject, trial videos or their absence, a promotion, the buy status, paged courses and the end
 * of paging, two failure signals, today's lives, a live's address and advertisements.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.AdvertiseBean;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.bean.ToDayLiveBean;
import com.app.shikeweilai.bean.TrialVideoBean;
import com.app.shikeweilai.bean.UserBean;

import java.util.List;

/** What ClassRoomRequest reports for the home page. */
public interface ClassRoomView2 {
    /**
     * Takes UserBean's nested subject, not the SubjectBean tree.
     */
    void showSubject(UserBean.DataBean.SubjectBean subject);

    void showTrialVideos(List<TrialVideoBean.DataBean.ListBean> list);

    void showNoTrialVideos();

    void showPromotion(String img, String content);

    void showBuyStatus(int buyStatus);

    void showCourses(List<CurriculumBean.DataBean.ListBean> list);

    void noMoreData();

    void onCourseLoadFailed();

    void onRequestFailed();

    void showTodayLives(List<ToDayLiveBean.DataBean.ListBean> list);

    void showLiveUrl(LiveUrlBean.DataBean data);

    void showAdvertises(List<AdvertiseBean.DataBean.ListBean> list);
}
