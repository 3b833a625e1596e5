package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.MyLiveBean;

import java.util.List;

/**
 * LiveListApi2's callbacks: a page of the user's lives, and the last page.
 */
public interface ItemView {
    void showItems(List<MyLiveBean.DataBean.ListBean> list);

    void showNoMoreData();
}
