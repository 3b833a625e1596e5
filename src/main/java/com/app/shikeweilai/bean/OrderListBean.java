/*
 * Holds one page of the user's orders: a DataBean with the rows and a PaginationBean whose
 * pageCount gives the total number of pages, which a pager compares with the page it has loaded.
 * Each row carries its id, trade number, states, amount, a remaining_time count and its goods with
 * their names and gift lists. All fields are read-only and null, or 0 for numbers, until filled.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * One page of the user's orders (user/order).
 */
public class OrderListBean {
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
             * Total number of pages; 0 if not filled.
             */
            private int pageCount;

            public int getPageCount() {
                return pageCount;
            }
        }

        public static class ListBean {
            private String id, out_trade_no, status, paid_status, total_fee;
            /**
             * The only numeric row field, a long; 0 when not filled, so an absent value reads the
             * same as a real zero.
             */
            private long remaining_time;
            private List<GoodListBean> goodList;

            public String getId() {
                return id;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public String getStatus() {
                return status;
            }

            public String getPaid_status() {
                return paid_status;
            }

            public String getTotal_fee() {
                return total_fee;
            }

            public long getRemaining_time() {
                return remaining_time;
            }

            public List<GoodListBean> getGoodList() {
                return goodList;
            }

            public static class GoodListBean {
                private String name;
                /**
                 * Gift entries are typed as plain Object, so a caller can count them or test for
                 * emptiness but must cast to read anything inside.
                 */
                private List<Object> gift_list;

                public String getName() {
                    return name;
                }

                public List<Object> getGift_list() {
                    return gift_list;
                }
            }
        }
    }
}
