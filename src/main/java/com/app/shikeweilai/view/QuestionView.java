/*
 * Callbacks for a paged question list: deliver a page, or mark the end.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.QuestionListBean;

import java.util.List;

public interface QuestionView {
    void onLoadEnd();

    void onDataLoaded(List<QuestionListBean.DataBean.ListBean> list);
}
