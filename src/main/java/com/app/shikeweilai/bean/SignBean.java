package com.app.shikeweilai.bean;

/** The answer to a daily sign-in: /mv1/user-sign. */
public class SignBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int coin_num;

        public int getCoin_num() { return coin_num; }
    }
}
