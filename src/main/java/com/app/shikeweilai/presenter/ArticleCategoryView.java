package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.NewTypeBean;

import java.util.List;

/**
 * What ArticleCategoryRequest reports: a subject's article categories.
 */
public interface ArticleCategoryView {
    void showCategories(List<NewTypeBean.DataBean> categories);
}
