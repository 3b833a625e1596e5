package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.NewTypeBean;

import java.util.List;

/**
 * The news tab: shows the news types as tabs.
 */
public interface NewsView {
    void showNewsTypes(List<NewTypeBean.DataBean> types);
}
