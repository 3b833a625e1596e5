/*
 * Callbacks for a paged curriculum list: one adds a batch of items, the other signals the end of
 * loading.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CurriculumBean;

import java.util.List;

public interface CurriculumView {
    void showLoadMoreEnd();

    void showCurriculums(List<CurriculumBean.DataBean.ListBean> data);
}
