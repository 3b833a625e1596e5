/*
 * Holds one page of courses of a type: DataBean wraps the rows (ListBean) and the page count
 * (PaginationBean). Fields have getters only, so nothing here assigns them, and any field never
 * filled stays null or 0.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A page of courses by type: /mv1/class-room. */
public class CourseListBean {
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
             * Price and count are kept as text, so any arithmetic on them needs parsing first.
             */
            private String id, img, name, number, now_price;

            public String getId() { return id; }
            public String getImg() { return img; }
            public String getName() { return name; }
            public String getNumber() { return number; }
            public String getNow_price() { return now_price; }
        }
    }
}
