package com.app.shikeweilai.bean;

/** Whether the user bought a classroom: /mv1/class-room/buy-status. */
public class BuyStatusBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int buy_status;

        public int getBuy_status() { return buy_status; }
    }
}
