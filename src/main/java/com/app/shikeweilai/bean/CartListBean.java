/*
 * Wraps one page of cart entries and the page count under data. Each entry keeps its price as a
 * string, so a caller that adds prices up must parse them first.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * One page of the user's cart (cart).
 */
public class CartListBean {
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

            public int getPageCount() {
                return pageCount;
            }
        }

        public static class ListBean {
            /**
             * This is an int, unlike the string ids of several other beans, so it reads 0 when the
             * answer lacks it.
             */
            private int classroom_id;
            private String name;
            private String price;

            public int getClassroom_id() {
                return classroom_id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
