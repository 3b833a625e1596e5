/*
 * The top-level data is a list directly, not an object. Each entry holds an exam name, its date as
 * a string and days as an int, which is 0 when absent.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * A subject's coming exams, the nearest first: calendar/recent.
 */
public class CalendarDetailsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String exam_date;
        private int days;

        public String getName() {
            return name;
        }

        public String getExam_date() {
            return exam_date;
        }

        public int getDays() {
            return days;
        }
    }
}
