package com.app.shikeweilai.bean;

/** Whether the user signed in today: /mv1/user-sign/status. */
public class SignStatusBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int sign_status;

        public int getSign_status() { return sign_status; }
    }
}
