/*
 * Wraps a list of banner items under data, each with a name, image and content string. The fields
 * have getters only, so nothing here changes them after filling.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** Banners of a category: /mv1/advertise. */
public class AdvertiseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String name, img, content;

            public String getName() { return name; }
            public String getImg() { return img; }
            public String getContent() { return content; }
        }
    }
}
