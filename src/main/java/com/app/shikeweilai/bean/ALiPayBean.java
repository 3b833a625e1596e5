package com.app.shikeweilai.bean;

/**
 * order/pay-data for ALI_PAY: the signed order string that PayTask takes.
 */
public class ALiPayBean {
    private String data;

    public String getData() {
        return data;
    }
}
