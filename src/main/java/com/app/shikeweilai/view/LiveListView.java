package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.bean.SubjectBean;

import java.util.List;

/**
 * The live list screen: a page of lives, the end of the list, and the subjects to filter by.
 */
public interface LiveListView {
    void appendLiveList(List<LiveListBean.DataBean.ListBean> list);

    void finishLoadMore();

    void showSubjects(List<SubjectBean.DataBean> subjects);
}
