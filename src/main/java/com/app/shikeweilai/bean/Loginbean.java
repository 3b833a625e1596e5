package com.app.shikeweilai.bean;

/**
 * The answer to user/login: the token and the user's id, nickname and avatar.
 */
public class Loginbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tk;
        private int user_id;
        private String nickname;
        private String avatar;

        public String getTk() {
            return tk;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
