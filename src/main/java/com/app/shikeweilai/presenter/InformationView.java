package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.TypeListBean;

import java.util.List;

public interface InformationView {

    void showLoading();

    void showTypes(List<TypeListBean.DataBean> list);

    void hideLoading();

    void showInformation(List<InformationBean.DataBean.ListBean> list);

    /**
     * An error arrives as a code and a message, both strings, separate from the list callbacks.
     */
    void showError(String code, String message);
}
