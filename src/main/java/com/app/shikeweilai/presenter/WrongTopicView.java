package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.WrongTopicBean;

import java.util.List;

/**
 * Callbacks for a wrong-topic list and for the empty state.
 */
public interface WrongTopicView {
    void showEmpty();

    void showWrongTopics(List<WrongTopicBean.DataBean.ListBean> list);
}
