package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.NewTypeBean;

import java.util.List;

/**
 * What ArticleColumnLoader reports: the article columns.
 */
public interface ColumnView {
    void showColumns(List<NewTypeBean.DataBean> columns);
}
