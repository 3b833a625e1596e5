package com.app.shikeweilai.bean;

import java.util.List;

/** A page of public (audition) classrooms: /mv1/class-room/audition. */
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

            public String getId() { return id; }
            public String getName() { return name; }
            public String getImg() { return img; }
            public String getNumber() { return number; }
        }
    }
}
