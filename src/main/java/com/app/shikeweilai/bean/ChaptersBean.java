/*
 * Models a course's chapter tree: data holds the chapters, each with its course fields and a list
 * of items below it. Types differ between levels. A chapter's course_id and parent_id are strings,
 * while an item's id, course_id, parent_id and is_free are ints that read 0 when missing. Only
 * getters exist, so nothing changes after filling.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A course's chapters with their videos: /mv1/course. */
public class ChaptersBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ChapterBean> chapter;

        public List<ChapterBean> getChapter() { return chapter; }

        public static class ChapterBean {
            private int id;
            private String name, course_id, course_img, course_name, created_at, parent_id;
            private List<ListBean> list;

            public int getId() { return id; }
            public String getName() { return name; }
            public String getCourse_id() { return course_id; }
            public String getCourse_img() { return course_img; }
            public String getCourse_name() { return course_name; }
            public String getCreated_at() { return created_at; }
            public String getParent_id() { return parent_id; }
            public List<ListBean> getList() { return list; }

            public static class ListBean {
                /**
                 * is_free is an int here but a string in CourseDetailsBean's item class, so code
                 * that compares the two must convert one side.
                 */
                private int id, course_id, parent_id, is_free;
                private String name, course_img, course_name, created_at;

                public int getId() { return id; }
                public int getCourse_id() { return course_id; }
                public int getParent_id() { return parent_id; }
                public int getIs_free() { return is_free; }
                public String getName() { return name; }
                public String getCourse_img() { return course_img; }
                public String getCourse_name() { return course_name; }
                public String getCreated_at() { return created_at; }
            }
        }
    }
}
