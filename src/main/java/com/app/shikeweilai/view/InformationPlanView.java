/*
 * Callbacks for a paged question bank list: one appends a batch, the other signals the end of
 * loading.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.MyQuestionBankBean;

import java.util.List;

public interface InformationPlanView {
    void onLoadMoreEnd();

    void appendData(List<MyQuestionBankBean.DataBean.ListBean> list);
}
