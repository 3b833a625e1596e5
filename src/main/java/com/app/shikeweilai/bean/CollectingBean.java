/*
 * Holds one page of papers and the page count under data. Each paper has its exam_id and name as
 * strings and an int num that reads 0 when absent.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The papers holding questions the user collected, paged: /mv1/user/favorite-exam. */
public class CollectingBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        public static class PaginationBean {
            /**
             * getPagination returns null when the answer has no pagination block, so callers check
             * it before reading pageCount.
             */
            private int pageCount;

            public int getPageCount() { return pageCount; }
        }

        public static class ListBean {
            private String exam_id, name;
            private int num;

            public String getExam_id() { return exam_id; }
            public String getName() { return name; }
            public int getNum() { return num; }
        }
    }
}
