/*
 * Maps an advertisement answer whose data is a list. Each entry has an image, a content text and a
 * url, all strings.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** Advertisements by id: /mv1/advertise/view. */
public class SingleBannerBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String img, content, url;

        public String getImg() { return img; }
        public String getContent() { return content; }
        public String getUrl() { return url; }
    }
}
