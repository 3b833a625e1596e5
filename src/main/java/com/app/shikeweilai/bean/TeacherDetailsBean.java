/*
 * Maps one teacher answer. data holds the name, image, social title, description and fan count,
 * each as a string.
 */
package com.app.shikeweilai.bean;

/** One teacher: /mv1/teacher/new-view. */
public class TeacherDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String img;
        private String social_title;
        private String desc;
        /**
         * fans is a String, not a number, so any caller that sums or compares it must parse it
         * first.
         */
        private String fans;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getSocial_title() {
            return social_title;
        }

        public String getDesc() {
            return desc;
        }

        public String getFans() {
            return fans;
        }
    }
}
