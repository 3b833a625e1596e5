/*
 * Holds one page of daily learning records, each row pairing a date string with an int amount of
 * time, plus the page count.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The user's learning time day by day, latest first, paged: /mv1/user/learn-list. */
public class LearningTimeBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        /**
         * Only pageCount is kept of the paging data.
         */
        public static class PaginationBean {
            private int pageCount;

            public int getPageCount() { return pageCount; }
        }

        public static class ListBean {
            private String learn_date;
            /**
             * An int, so a value that is never filled reads as 0, not null.
             */
            private int learn_time;

            public String getLearn_date() { return learn_date; }
            public int getLearn_time() { return learn_time; }
        }
    }
}
