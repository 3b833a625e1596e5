/*
 * Lists a classroom's teachers as DataBean rows, each with a name, a social title, a description,
 * an image and the subscibe flag.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The teachers of a classroom: /mv1/class-room/teachers. */
public class CourseTeacherBean {
    /**
     * Stays null unless filled; nothing here creates an empty list, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String social_title;
        private String desc;
        private String img;
        private boolean subscibe;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSocial_title() {
            return social_title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public boolean isSubscibe() {
            return subscibe;
        }

        /**
         * This is the bean's only setter, so subscibe is the one field that can be changed in
         * place after loading.
         */
        public void setSubscibe(boolean subscibe) {
            this.subscibe = subscibe;
        }
    }
}
