package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.IntegralBean;

import java.util.List;

/** What IntegralRequest reports: a page of point records, the last page. */
public interface IntegralView {
    void showCoinRecords(List<IntegralBean.DataBean.ListBean> list);

    void showNoMoreData();
}
