/*
 * Holds one page of exam papers, each row with its name, time, year and question count, plus the
 * page count for paging.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A page of papers: /mv1/exam. */
public class ExaminationPaperBean {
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
            /**
             * time stays a string, while count_questions and year are ints that read 0 when never
             * filled.
             */
            private String id, name, time;
            private int count_questions, year;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getTime() { return time; }
            public int getCount_questions() { return count_questions; }
            public int getYear() { return year; }
        }
    }
}
