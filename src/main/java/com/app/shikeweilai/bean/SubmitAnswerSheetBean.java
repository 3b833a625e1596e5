package com.app.shikeweilai.bean;

/** The answer to handing in a paper: /mv1/exam/submit. */
public class SubmitAnswerSheetBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String log_exam_id;

        public String getLog_exam_id() { return log_exam_id; }
    }
}
