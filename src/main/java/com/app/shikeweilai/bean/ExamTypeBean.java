package com.app.shikeweilai.bean;

import java.util.List;

/** The kinds of faults a question can be reported for: /mv1/feed-back/exam-type. */
public class ExamTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id, name;

        public String getId() { return id; }
        public String getName() { return name; }
    }
}
