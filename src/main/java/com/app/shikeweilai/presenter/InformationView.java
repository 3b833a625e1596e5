package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.TypeListBean;

import java.util.List;

public interface InformationView {

    void onLoadFailed();

    void showTypes(List<TypeListBean.DataBean> list);

    void showNoMoreData();

    void showClassroomExams(List<InformationBean.DataBean.ListBean> list);

    /**
     * The banner arrives as its image and its link, both strings, separate from the list callbacks.
     */
    void showBanner(String img, String url);
}
