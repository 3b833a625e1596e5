/*
 * Carries four ids inside data, all as strings: classroom, course, chapter and item. They are read
 * through getters only.
 */
package com.app.shikeweilai.bean;

public class LastWatchVideoBean {
    /**
     * Null if never filled; check before reading the ids.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String classroom_id;
        private String course_id;
        private String chapter_id;
        private String item_id;

        public String getClassroom_id() {
            return classroom_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getItem_id() {
            return item_id;
        }
    }
}
