package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.QuestionBankDetailsBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;

import java.util.List;

/** What ExamRequester reports about a question bank: details, types, buy and collect status. */
public interface AnswerRecordView {
    void setCollectStatus(boolean collected);

    void setTypeList(List<TypeListBean.DataBean> list);

    void setQuestionBankDetails(QuestionBankDetailsBean.DataBean data);

    void setBuyStatus(int status);

    void setSubjectList(List<SubjectBean.DataBean> list);
}
