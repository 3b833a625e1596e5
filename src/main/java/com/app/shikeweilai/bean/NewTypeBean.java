/*
 * Lists a subject's article categories, each DataBean holding an id and a name as strings; the
 * list stays null unless filled.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * The news types (article categories) of a subject: article-category/column.
 */
public class NewTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
