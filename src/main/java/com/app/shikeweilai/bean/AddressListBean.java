/*
 * Holds one page of the user's saved addresses under data, with a pagination block whose pageCount
 * gives the number of pages. The fields have getters only, so values are set by reflection when
 * the answer is filled and cannot change afterwards through this class.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The user's addresses, paged: /mv1/user-address. */
public class AddressListBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        public static class PaginationBean {
            /**
             * This reads 0 when the answer lacks it, while a missing pagination block leaves
             * getPagination null instead.
             */
            private int pageCount;

            public int getPageCount() { return pageCount; }
        }

        public static class ListBean {
            private int id, is_default;
            private String receiver, mobile, province_name, city_name, region_name, name;

            public int getId() { return id; }
            public int getIs_default() { return is_default; }
            public String getReceiver() { return receiver; }
            public String getMobile() { return mobile; }
            public String getProvince_name() { return province_name; }
            public String getCity_name() { return city_name; }
            public String getRegion_name() { return region_name; }
            public String getName() { return name; }
        }
    }
}
