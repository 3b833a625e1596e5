/*
 * Each home page section has a show method, and the trial videos and curriculums also have hide
 * methods. hideRefresh and showNoMoreData end pull-to-refresh and paging. showLiveUrl and
 * showBuyStatus deliver a live URL record and an int buy status.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.AdvertiseBean;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.bean.ToDayLiveBean;
import com.app.shikeweilai.bean.TrialVideoBean;
import com.app.shikeweilai.bean.UserBean;

import java.util.List;

/** The home page, as HomeDataPresenter drives it. */
public interface CourseView {
    /**
     * A promotion comes as two strings: an image and a link target.
     */
    void showPromotion(String img, String url);

    void showTodayLives(List<ToDayLiveBean.DataBean.ListBean> lives);

    void showCurriculums(List<CurriculumBean.DataBean.ListBean> curriculums);

    void hideTrialVideos();

    void hideCurriculums();

    void showAdvertises(List<AdvertiseBean.DataBean.ListBean> advertises);

    void showTrialVideos(List<TrialVideoBean.DataBean.ListBean> trialVideos);

    /**
     * Gets the one subject already selected from the user data.
     */
    void showSubject(UserBean.DataBean.SubjectBean selectedSubject);

    void showNoMoreData();

    void hideRefresh();

    void showLiveUrl(LiveUrlBean.DataBean liveUrlInfo);

    void showBuyStatus(int buyStatus);
}
