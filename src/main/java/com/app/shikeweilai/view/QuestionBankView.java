package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.TypeListBean;

import java.util.List;

/** The question-bank tab: banner, type grid and a paged list of question banks. */
public interface QuestionBankView {
    void onLoadMoreEnd();

    void showBanner(String img, String url);

    void showQuestionBanks(List<InformationBean.DataBean.ListBean> banks);

    void showTypes(List<TypeListBean.DataBean> types);

    void stopRefresh();
}
