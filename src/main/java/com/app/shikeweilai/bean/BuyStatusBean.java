/*
 * Wraps a single int, buy_status, under data, and it reads 0 when the answer omits it.
 */
package com.app.shikeweilai.bean;

public class BuyStatusBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int buy_status;

        public int getBuy_status() {
            return buy_status;
        }
    }
}
