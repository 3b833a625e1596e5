package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.WrongTopicBean;

import java.util.List;

/** The wrong-questions screen: a page of attempts with wrong questions, and the end of them. */
public interface WrongTopicView {
    void showLoadEnd();

    void showWrongTopics(List<WrongTopicBean.DataBean.ListBean> list);
}
