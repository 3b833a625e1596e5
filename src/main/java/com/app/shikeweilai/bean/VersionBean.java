/*
 * Maps the newest version answer. data holds the version name, an integer version code, the
 * download address and a content text.
 */
package com.app.shikeweilai.bean;

/** The newest Android version: /mv1/default/android. */
public class VersionBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String version_name, download_url, content;
        /**
         * The only int field here, so it can be compared numerically, unlike the version_name
         * string.
         */
        private int version_code;

        public String getVersion_name() { return version_name; }
        public int getVersion_code() { return version_code; }
        public String getDownload_url() { return download_url; }
        public String getContent() { return content; }
    }
}
