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
    void showCourseInfo(String url, String url2);

    void showTodayLives(List<ToDayLiveBean.DataBean.ListBean> lives);

    void showCurriculums(List<CurriculumBean.DataBean.ListBean> curriculums);

    void showLoadingEmpty();

    void hideLoading();

    void showAdvertises(List<AdvertiseBean.DataBean.ListBean> advertises);

    void showTrialVideos(List<TrialVideoBean.DataBean.ListBean> trialVideos);

    void showSubject(UserBean.DataBean.SubjectBean selectedSubject);

    void showLoading();

    void hideRefresh();

    void showLiveUrl(LiveUrlBean.DataBean liveUrlInfo);

    void showStatus(int status);
}
