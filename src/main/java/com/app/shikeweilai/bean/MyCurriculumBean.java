/*
 * Holds one page of the user's classes. Each ListBean gives the class id, name, image, first
 * course id and expire time, the watched courses as LogCourseBean rows, and a select flag.
 * PaginationBean gives the page count.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The user's classes, paged: /mv1/user/class-room. */
public class MyCurriculumBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        public static class PaginationBean {
            private int pageCount;

            public int getPageCount() { return pageCount; }
        }

        public static class ListBean {
            /**
             * expire_at is kept as text; nothing here parses it.
             */
            private String classroom_id, classroom_name, img, first_course_id, expire_at;
            /**
             * Null unless filled; nothing here creates an empty list.
             */
            private List<LogCourseBean> logCourse;
            /**
             * Defaults to false and, with setSelect, is the only row field that can change after
             * loading.
             */
            private boolean select;

            public String getClassroom_id() { return classroom_id; }
            public String getClassroom_name() { return classroom_name; }
            public String getImg() { return img; }
            public String getFirst_course_id() { return first_course_id; }
            public String getExpire_at() { return expire_at; }
            public List<LogCourseBean> getLogCourse() { return logCourse; }
            public boolean isSelect() { return select; }
            public void setSelect(boolean select) { this.select = select; }

            /** A course of the class the user watched, latest first. */
            public static class LogCourseBean {
                private String course_id, course_name;

                public String getCourse_id() { return course_id; }
                public String getCourse_name() { return course_name; }
            }
        }
    }
}
