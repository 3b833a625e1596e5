/*
 * Holds one page of goods: DataBean pairs the rows with a page count. Each ListBean carries an id,
 * an image, a name, a price, a count and its tags. Fields are only read here, so any field never
 * filled stays null or 0.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A page of goods (class rooms on sale, with tags): /mv1/class-room/goods. */
public class GoodsBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        public static class PaginationBean {
            private int pageCount;

            public int getPageCount() { return pageCount; }
        }

        public static class ListBean {
            private String id, img, name, now_price;
            /**
             * number is an int here while now_price stays a string, so only the count can be used
             * as a number directly.
             */
            private int number;
            private List<TagBean> tag;

            public String getId() { return id; }
            public String getImg() { return img; }
            public String getName() { return name; }
            public String getNow_price() { return now_price; }
            public int getNumber() { return number; }
            public List<TagBean> getTag() { return tag; }

            public static class TagBean {
                private String tag_name;

                public String getTag_name() { return tag_name; }
            }
        }
    }
}
