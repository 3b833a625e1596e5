package com.app.shikeweilai.bean;

/**
 * The answer to a third-party sign-in or a phone binding: the token.
 */
public class AuthSignBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tk;

        public String getTk() {
            return tk;
        }
    }
}
