package com.app.shikeweilai.bean;

import java.util.List;

/** Banners by id: /mv1/advertise/view. */
public class SingleBannerBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String img, url, content;

        public String getImg() { return img; }
        public String getUrl() { return url; }
        public String getContent() { return content; }
    }
}
