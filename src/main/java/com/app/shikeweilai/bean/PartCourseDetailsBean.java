/*
 * Holds one course's detail for display: id, name, image, intro, list and current price, validity,
 * class hours, a number, a description and tags. Every value is text except the tags, which reuse
 * CourseDetailsBean.DataBean.TagBean, so a change to that nested class changes what is read here.
 * There are no setters, and getData() is null until filled.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class PartCourseDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String img;
        private String intro;
        /**
         * price and now_price are both text, so a screen that shows a discount must parse both
         * before comparing them.
         */
        private String price;
        private String now_price;
        private String valid_day;
        private String class_hour;
        private String number;
        private String desc;
        private List<CourseDetailsBean.DataBean.TagBean> tag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getIntro() {
            return intro;
        }

        public String getPrice() {
            return price;
        }

        public String getNow_price() {
            return now_price;
        }

        public String getValid_day() {
            return valid_day;
        }

        public String getClass_hour() {
            return class_hour;
        }

        public String getNumber() {
            return number;
        }

        public String getDesc() {
            return desc;
        }

        public List<CourseDetailsBean.DataBean.TagBean> getTag() {
            return tag;
        }
    }
}
