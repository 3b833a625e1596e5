/*
 * Holds the list of kinds, each an id and name as text; data is a top-level list, not an object,
 * and null until filled.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The kinds of help questions: /mv1/problem/question-type. */
public class QuestionTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id, name;

        public String getId() { return id; }
        public String getName() { return name; }
    }
}
