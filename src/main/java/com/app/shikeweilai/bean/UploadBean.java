/*
 * Maps an upload answer to data.url, the address of the stored file as a string.
 */
package com.app.shikeweilai.bean;

/** An uploaded file's address: /mv1/file/upload. */
public class UploadBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String url;

        public String getUrl() { return url; }
    }
}
