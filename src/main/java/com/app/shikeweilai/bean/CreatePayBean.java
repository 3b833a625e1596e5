/*
 * Carries the id of the order order/submit just created, reached as getData().getOrder_id().
 */
package com.app.shikeweilai.bean;

/**
 * order/submit's answer: the new order's id.
 */
public class CreatePayBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int order_id;

        public int getOrder_id() {
            return order_id;
        }
    }
}
