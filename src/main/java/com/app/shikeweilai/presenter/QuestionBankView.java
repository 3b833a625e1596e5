package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.shikeweilai.bean.SubjectBean;

import java.util.List;

/**
 * Callbacks that deliver subjects or question banks, plus one for the last page.
 */
public interface QuestionBankView {

    void showSubjects(List<SubjectBean.DataBean> list);

    void showNoMoreData();

    void showQuestionBanks(List<MyQuestionBankBean.DataBean.ListBean> list);
}
