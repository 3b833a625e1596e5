package com.app.shikeweilai.bean;

/** Where and with what token to upload a picture: /mv1/default/qiniu-token. */
public class QiNiuTokenBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String key, upload_token;

        public String getKey() { return key; }
        public String getUpload_token() { return upload_token; }
    }
}
