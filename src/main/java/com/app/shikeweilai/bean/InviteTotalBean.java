package com.app.shikeweilai.bean;

/** The user's invite code and how many it brought: /mv1/user/invite-total. */
public class InviteTotalBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String invite_code;
        private int register_num, buy_num;

        public String getInvite_code() { return invite_code; }
        public int getRegister_num() { return register_num; }
        public int getBuy_num() { return buy_num; }
    }
}
