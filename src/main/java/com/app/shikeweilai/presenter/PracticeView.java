package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.RankingTeacherBean;

import java.util.List;

/** What RankingApi reports to: a page of teachers, and the last page. */
public interface PracticeView {
    void setTeachers(List<RankingTeacherBean.DataBean.ListBean> teachers);

    void onNoMoreData();
}
