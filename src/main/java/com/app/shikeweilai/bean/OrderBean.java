/*
 * Holds an order for display: a DataBean with state and time strings, four money totals kept as
 * text, one AddressBean and a list of GoodsListBean lines, each of which may carry GiftListBean
 * entries. Some fields can be both set and read, while others have only a getter, so which values
 * survive depends on how the object was filled. OrderBean itself has no setter, so getData() is
 * null until the outer field is filled from outside the class.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * An order as the order screens show it: from order/submit-preview as it comes, or copied from
 * OrderDetailsBean by the api classes.
 */
public class OrderBean {
    /**
     * No setter exists for this field, so code outside the class can fill it only by reflection;
     * until then getData() returns null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Order state, payment state, site and the two times are kept exactly as text; nothing
         * here parses or checks them, so a comparison must match the exact string.
         */
        private String status, paid_status, site, created_at, out_trade_no, paid_at;
        /**
         * Money amounts as text; summing or comparing them needs parsing first, and
         * Double.parseDouble throws NumberFormatException on an empty string or
         * NullPointerException on null.
         */
        private String total_fee, total_price, total_now_price, total_agio;
        private AddressBean address;
        /**
         * The order's lines; null until set, so a caller that iterates must check first.
         */
        private List<GoodsListBean> goods_list;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPaid_status() {
            return paid_status;
        }

        public void setPaid_status(String paid_status) {
            this.paid_status = paid_status;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getPaid_at() {
            return paid_at;
        }

        public void setPaid_at(String paid_at) {
            this.paid_at = paid_at;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setTotal_now_price(String total_now_price) {
            this.total_now_price = total_now_price;
        }

        public String getTotal_agio() {
            return total_agio;
        }

        public void setTotal_agio(String total_agio) {
            this.total_agio = total_agio;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes items
         * changes this order.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Keeps the passed list by reference; later changes to it by the caller show up here.
         */
        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * The order's delivery address. Only id, receiver and mobile can both be set and read; the
         * province, city and region names and name have getters but no setters, so an AddressBean
         * filled only through its setters returns null from those four getters.
         */
        public static class AddressBean {
            private String id, user_id, receiver, mobile, province_name, city_name, region_name, name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getRegion_name() {
                return region_name;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One bought item. classroom_id and num are int with no setters, so an item filled only
         * through setters reports 0 for both, while its text fields read null until set.
         */
        public static class GoodsListBean {
            private int classroom_id, num;
            private String class_hour, img, name, price, valid_day;
            private List<GiftListBean> gift_list;

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getNum() {
                return num;
            }

            public String getClass_hour() {
                return class_hour;
            }

            public void setClass_hour(String class_hour) {
                this.class_hour = class_hour;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getValid_day() {
                return valid_day;
            }

            public void setValid_day(String valid_day) {
                this.valid_day = valid_day;
            }

            public void setGift_list(List<GiftListBean> gift_list) {
                this.gift_list = gift_list;
            }

            /**
             * A gift attached to an item, every field text; its five setters match the getters of
             * OrderDetailsBean's GiftListBean one for one.
             */
            public static class GiftListBean {
                private String classroom_id, gift_id, package_type, sort, gift_name;

                public void setClassroom_id(String classroom_id) {
                    this.classroom_id = classroom_id;
                }

                public void setGift_id(String gift_id) {
                    this.gift_id = gift_id;
                }

                public void setPackage_type(String package_type) {
                    this.package_type = package_type;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public void setGift_name(String gift_name) {
                    this.gift_name = gift_name;
                }
            }
        }
    }
}
