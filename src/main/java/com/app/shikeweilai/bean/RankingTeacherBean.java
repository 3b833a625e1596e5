/*
 * Holds one page of teachers: rows of id, name, image and social_title, all text, and pageCount,
 * the total number of pages. All fields are read-only; the list and pagination are null until
 * filled, so a caller checks getData() and getList() before iterating.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A page of teachers: /mv1/teacher/new-list and /mv1/user/favorite-teacher. */
public class RankingTeacherBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() {
            return list;
        }

        public PaginationBean getPagination() {
            return pagination;
        }

        public static class PaginationBean {
            private int pageCount;

            /**
             * Total pages; 0 if not filled, so a pager sees no further page.
             */
            public int getPageCount() {
                return pageCount;
            }
        }

        public static class ListBean {
            private String id;
            private String name;
            private String img;
            private String social_title;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getSocial_title() {
                return social_title;
            }
        }
    }
}
