package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.ExaminationPaperBean;

import java.util.List;

/** One tab of a question bank: a paged list of papers. */
public interface QuestionBankDetailsView {
    void onLoadEnd();

    void onDataLoaded(List<ExaminationPaperBean.DataBean.ListBean> list);
}
