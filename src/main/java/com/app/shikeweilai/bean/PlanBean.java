/*
 * Holds one page of plans: a list of rows, each with id, time, remark and extra_name as text, and
 * pageCount giving the number of pages. All fields are read-only, and the list and pagination are
 * null until filled.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The user's study plans of a date, paged: /mv1/user-plan. */
public class PlanBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        public static class PaginationBean {
            private int pageCount;

            /**
             * Total pages; 0 if not filled.
             */
            public int getPageCount() { return pageCount; }
        }

        public static class ListBean {
            private String id, exec_time, remark, extra_name;

            public String getId() { return id; }
            public String getExec_time() { return exec_time; }
            public String getRemark() { return remark; }
            public String getExtra_name() { return extra_name; }
        }
    }
}
