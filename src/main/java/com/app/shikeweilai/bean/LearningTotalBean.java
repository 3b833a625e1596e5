package com.app.shikeweilai.bean;

/** The user's learning time in minutes, today and in total, by kind: /mv1/user/learn-total. */
public class LearningTotalBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int today_time, total_time, course_time, exam_time, live_time;

        public int getToday_time() { return today_time; }
        public int getTotal_time() { return total_time; }
        public int getCourse_time() { return course_time; }
        public int getExam_time() { return exam_time; }
        public int getLive_time() { return live_time; }
    }
}
