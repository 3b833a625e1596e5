package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SubjectBean;

import java.util.List;

/** What ClassroomGoodsLoader reports: a page of goods, the end of them, subjects. */
public interface GoodsView {
    void showGoods(List<GoodsBean.DataBean.ListBean> list);

    void showNoMore();

    void showSubjects(List<SubjectBean.DataBean> list);
}
