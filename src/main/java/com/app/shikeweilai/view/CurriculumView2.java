/*
 * Callbacks for a paged list: one shows a batch of curriculum items, one signals the end of
 * loading, and one stops the refresh indicator.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CurriculumBean;

import java.util.List;

/** The course tab's course list. */
public interface CurriculumView2 {
    void showCurriculum(List<CurriculumBean.DataBean.ListBean> curriculum);

    void showLoadMoreEnd();

    void hideRefresh();
}
