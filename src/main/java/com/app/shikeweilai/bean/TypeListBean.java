/*
 * Maps a list of paper types, each with an id, a name and an image.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** Paper types: /mv1/exam/types. */
public class TypeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id, name, img;

        public String getId() { return id; }
        /**
         * id and name have setters, so a type entry can also be built or changed in code, not only
         * parsed.
         */
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImg() { return img; }
    }
}
