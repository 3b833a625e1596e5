/*
 * Holds the saved address with its int id and text fields, plus a top-level msg beside data. The
 * id is an int like PayOrderBean's address_id; msg and data are null until filled.
 */
package com.app.shikeweilai.bean;

/** The address just saved: /mv1/user-address. */
public class SaveAddressBean {
    private String msg;
    private DataBean data;

    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int id;
        private String receiver, mobile, province_name, city_name, region_name, name;

        /**
         * An int, so a missing id reads as 0.
         */
        public int getId() { return id; }
        public String getReceiver() { return receiver; }
        public String getMobile() { return mobile; }
        public String getProvince_name() { return province_name; }
        public String getCity_name() { return city_name; }
        public String getRegion_name() { return region_name; }
        public String getName() { return name; }
    }
}
