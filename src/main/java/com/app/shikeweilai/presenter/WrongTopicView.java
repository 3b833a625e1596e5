package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.WrongTopicBean;

import java.util.List;

/**
 * Callbacks for a wrong-topic list and for the last page.
 */
public interface WrongTopicView {
    void showNoMoreData();

    void showWrongTopics(List<WrongTopicBean.DataBean.ListBean> list);
}
