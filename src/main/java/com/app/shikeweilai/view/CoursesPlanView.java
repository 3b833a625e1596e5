/*
 * Callbacks for a paged list of the user's courses: one appends a batch, the other signals the end
 * of loading.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.MyCurriculumBean;

import java.util.List;

public interface CoursesPlanView {
    void onLoadMoreEnd();

    void appendData(List<MyCurriculumBean.DataBean.ListBean> list);
}
