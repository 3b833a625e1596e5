/*
 * Holds one page of live classrooms, each row with id, image, name, its min and max time and a
 * count, plus paging data.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A page of live classrooms: /mv1/class-room/live. */
public class LiveListBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        public static class PaginationBean {
            /**
             * Keeps totalCount as well as pageCount, both ints that read 0 when never filled.
             */
            private int totalCount, pageCount;

            public int getTotalCount() { return totalCount; }
            public int getPageCount() { return pageCount; }
        }

        public static class ListBean {
            /**
             * All row fields, even the times and count, are strings.
             */
            private String id, img, name, min_time, max_time, number;

            public String getId() { return id; }
            public String getImg() { return img; }
            public String getName() { return name; }
            public String getMin_time() { return min_time; }
            public String getMax_time() { return max_time; }
            public String getNumber() { return number; }
        }
    }
}
