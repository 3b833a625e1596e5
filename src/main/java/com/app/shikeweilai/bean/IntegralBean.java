/*
 * Holds one page of point records, each with an amount, a remark and a creation time, plus the
 * page count.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The user's point records, latest first, paged: /mv1/user/virtual-coin. */
public class IntegralBean {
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
             * num is the point amount as an int; created_at stays as text and is never parsed
             * here.
             */
            private int num;
            private String remark, created_at;

            public int getNum() { return num; }
            public String getRemark() { return remark; }
            public String getCreated_at() { return created_at; }
        }
    }
}
