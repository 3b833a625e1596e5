/*
 * Wraps one page of sections in data. The page is the list of sections plus a pagination block,
 * whose pageCount tells a caller how many pages exist. Each section carries its id, name, exam
 * count, an unfold flag and its own list of papers. Each paper carries an id, a name, a question
 * count and a time string.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A page of sections: /mv1/section; a section's papers (/mv1/section/view) parse as ListBean. */
public class SectionBean {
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

        /**
         * A section can arrive with or without its papers. setData lets papers that were loaded
         * separately be attached to it afterwards.
         */
        public static class ListBean {
            private int id, count_exam;
            private String name;
            /**
             * unfold and data are the only fields in the section with setters, so a screen can
             * flip this flag after parsing.
             */
            private boolean unfold;
            private List<ListDataBean> data;

            public int getId() { return id; }
            public int getCount_exam() { return count_exam; }
            public String getName() { return name; }
            public boolean isUnfold() { return unfold; }
            public void setUnfold(boolean unfold) { this.unfold = unfold; }
            public List<ListDataBean> getData() { return data; }
            public void setData(List<ListDataBean> data) { this.data = data; }

            public static class ListDataBean {
                private int id, count_questions;
                private String name, time;

                public int getId() { return id; }
                public int getCount_questions() { return count_questions; }
                public String getName() { return name; }
                public String getTime() { return time; }
            }
        }
    }
}
