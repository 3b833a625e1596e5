/*
 * Holds a page of matches one level deeper than the plain list beans: data holds article_list,
 * which holds the rows and the pagination. Each row carries id, name, image and creation time as
 * text. Reading a row takes getData().getArticle_list().getList(), and each step can be null if
 * not filled.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * One page of the articles that hold the keyword: default/search with type=article.
 */
public class SearchArticleListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ArticleListBean article_list;

        public ArticleListBean getArticle_list() {
            return article_list;
        }

        public static class ArticleListBean {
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
                 * Total pages; 0 if not filled.
                 */
                public int getPageCount() {
                    return pageCount;
                }
            }

            public static class ListBean {
                private String id;
                private String name;
                private String img;
                /**
                 * Creation time kept as text; nothing here parses it.
                 */
                private String created_at;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImg() {
                    return img;
                }

                public String getCreated_at() {
                    return created_at;
                }
            }
        }
    }
}
