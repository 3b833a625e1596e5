package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.MyLiveBean;

import java.util.List;

/**
 * My lives screen: a page of lives, and the end of the list.
 */
public interface MyLiveView {
    void appendLives(List<MyLiveBean.DataBean.ListBean> liveData);

    void showLoadEnd();
}
