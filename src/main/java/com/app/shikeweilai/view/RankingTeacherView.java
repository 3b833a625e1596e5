/*
 * Callbacks for a paged teacher ranking: deliver a page, or mark the end.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.RankingTeacherBean;

import java.util.List;

public interface RankingTeacherView {
    void onLoadEnd();

    void onDataLoaded(List<RankingTeacherBean.DataBean.ListBean> list);
}
