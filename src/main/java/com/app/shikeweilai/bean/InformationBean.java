/*
 * Holds one page of question banks. Each ListBean gives the bank's id, subject id, name, image,
 * price, a count and its exam count, and PaginationBean gives the number of pages.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A page of question banks (class-room exams): /mv1/class-room/exam. */
public class InformationBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        /**
         * pageCount is the only paging field kept.
         */
        public static class PaginationBean {
            private int pageCount;

            public int getPageCount() { return pageCount; }
        }

        public static class ListBean {
            /**
             * Ids and price are strings; number and count_exam are ints and read 0 when never
             * filled.
             */
            private String id, subject_id, name, img, now_price;
            private int number, count_exam;

            public String getId() { return id; }
            public String getSubject_id() { return subject_id; }
            public String getName() { return name; }
            public String getImg() { return img; }
            public String getNow_price() { return now_price; }
            public int getNumber() { return number; }
            public int getCount_exam() { return count_exam; }
        }
    }
}
