package com.app.shikeweilai.bean;

/** The user's last answer record of a paper: /mv1/exam/answer. */
public class AnswerBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String id, exam_id;

        public String getId() { return id; }
        public String getExam_id() { return exam_id; }
    }
}
