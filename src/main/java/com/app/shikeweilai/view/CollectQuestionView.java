/*
 * Screen callbacks for a list of collected questions: one gets a batch of items, the other signals
 * the end of loading.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CollectingBean;

import java.util.List;

public interface CollectQuestionView {
    void showLoadEnd();

    void addData(List<CollectingBean.DataBean.ListBean> listBeans);
}
