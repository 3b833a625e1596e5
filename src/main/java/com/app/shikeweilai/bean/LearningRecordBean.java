/*
 * Holds one page of watched courses, each row with the course name, image and learn date, plus the
 * page count.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The courses the user watched, latest first, paged: /mv1/user/course-log. */
public class LearningRecordBean {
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
             * learn_date stays as text; nothing here parses or formats it.
             */
            private String name, img, learn_date;

            public String getName() { return name; }
            public String getImg() { return img; }
            public String getLearn_date() { return learn_date; }
        }
    }
}
