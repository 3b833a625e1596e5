/*
 * Holds one page of articles. Each ListBean gives an article's id, name, category id, image,
 * creation time, view count and short name, and PaginationBean gives the total count.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * One page of articles: article.
 */
public class NewsListBean {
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
            /**
             * totalCount is a string, so comparing it with the number of loaded rows needs
             * parsing; for example, "12" must become 12.
             */
            private String totalCount;

            public String getTotalCount() {
                return totalCount;
            }
        }

        public static class ListBean {
            private String id;
            private String name;
            /**
             * category_id is a string, like NewTypeBean's DataBean id, so the two can be compared
             * directly.
             */
            private String category_id;
            private String img;
            private String created_at;
            /**
             * view_count is a string too, so it stays null, not 0, when never filled.
             */
            private String view_count;
            private String short_name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCategory_id() {
                return category_id;
            }

            public String getImg() {
                return img;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getView_count() {
                return view_count;
            }

            public String getShort_name() {
                return short_name;
            }
        }
    }
}
