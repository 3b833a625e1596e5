/*
 * Holds the region tree three levels deep: provinces (DataBean), each with cities (ListBean), each
 * with regions (ListBeanX), every node an int id and a name. A picker reads getData(), then a
 * province's getList(), then a city's getList(); any of these is null if not filled.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** Provinces, their cities and the cities' regions: /mv1/user-address/region. */
public class ProvincesBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * Ids are int at every level, so a missing id reads as 0.
         */
        private int id;
        private String name;
        private List<ListBean> list;

        public int getId() { return id; }
        public String getName() { return name; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private int id;
            private String name;
            private List<ListBeanX> list;

            public int getId() { return id; }
            public String getName() { return name; }
            public List<ListBeanX> getList() { return list; }

            public static class ListBeanX {
                private int id;
                private String name;

                public int getId() { return id; }
                public String getName() { return name; }
            }
        }
    }
}
