package com.app.shikeweilai.bean;

/**
 * The server's answer to a payment report: the paid order's trade number and amount.
 */
public class PayResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String out_trade_no, total_amount;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }
    }
}
