/*
 * Maps a flat list of subjects, each only an id and a name, without the nesting of SubjectBean.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** Subjects under a parent: /mv1/subject?parent_id=. */
public class SubjectListBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() { return id; }
        public String getName() { return name; }
    }
}
