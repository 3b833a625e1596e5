/*
 * Holds one page of classrooms under data, plus a pagination block. Each classroom has its id,
 * name, image and number as strings, and its own nested list of named items. unfold is the only
 * field with a setter, and it reads false unless the answer sets it.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A page of public (audition) classrooms with their audition videos: /mv1/class-room/audition. */
public class AuditionCourseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBeanX> list;
        private PaginationBean pagination;

        public List<ListBeanX> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        public static class PaginationBean {
            private int pageCount;

            public int getPageCount() { return pageCount; }
        }

        public static class ListBeanX {
            private String id, name, img, number;
            /**
             * Each classroom keeps its own flag, so unfolding one through setUnfold leaves the
             * others as they were.
             */
            private boolean unfold;
            private List<ListBean> list;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getImg() { return img; }
            public String getNumber() { return number; }
            public boolean isUnfold() { return unfold; }
            public void setUnfold(boolean unfold) { this.unfold = unfold; }
            public List<ListBean> getList() { return list; }

            public static class ListBean {
                private String name;

                public String getName() { return name; }
            }
        }
    }
}
