/*
 * Callbacks for a paged list of recommended courses: a page, or the end.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CurriculumBean;

import java.util.List;

public interface RecommendView {
    void onLoadEnd();

    void onDataLoaded(List<CurriculumBean.DataBean.ListBean> list);
}
