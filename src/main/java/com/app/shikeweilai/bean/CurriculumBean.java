/*
 * Holds one page of classrooms: DataBean pairs the rows with a page count. Each ListBean nests its
 * subject, its tags and its teachers as small beans of one or two strings. All fields are
 * read-only from here, so any field never filled stays null or 0.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A page of classrooms (courses): /mv1/class-room. */
public class CurriculumBean {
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
             * Price and count are strings, not numbers, unlike pageCount.
             */
            private String id, name, now_price, number;
            /**
             * Only the subject's name is kept, and the subject itself stays null when it is never
             * filled.
             */
            private SubjectBean subject;
            /**
             * The tag and teacher lists may be null rather than empty, so check before iterating.
             */
            private List<TagBean> tag;
            private List<TeacherBean> teacher;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getNow_price() { return now_price; }
            public String getNumber() { return number; }
            public SubjectBean getSubject() { return subject; }
            public List<TagBean> getTag() { return tag; }
            public List<TeacherBean> getTeacher() { return teacher; }

            public static class SubjectBean {
                private String name;

                public String getName() { return name; }
            }

            public static class TagBean {
                private String tag_name;

                public String getTag_name() { return tag_name; }
            }

            public static class TeacherBean {
                private String name, img;

                public String getName() { return name; }
                public String getImg() { return img; }
            }
        }
    }
}
