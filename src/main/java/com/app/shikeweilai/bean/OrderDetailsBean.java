/*
 * Carries one order's detail as read-only data: a DataBean with the receiver's id, name, mobile
 * and address as flat strings, state and time strings, four money totals as text, and goods lines
 * each with optional gift entries. No class here has setters, so the fields can be filled only by
 * reflection, and getData() and every list getter return null when not filled. Unlike OrderBean,
 * the address is one string and goods lines have no classroom id or count.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * One order as order answers it: the receiver, the state, the totals and the goods.
 */
public class OrderDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * address is a single string, not a nested object, so it cannot be passed to
         * OrderBean.DataBean.setAddress, which takes an AddressBean.
         */
        private String id, user_id, name, mobile, address, status, paid_status, created_at, out_trade_no, paid_at;
        /**
         * The same four totals as OrderBean.DataBean, which has a setter for each, so they can be
         * handed across unchanged.
         */
        private String total_fee, total_price, total_now_price, total_agio;
        private List<GoodsListBean> goods_list;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getStatus() {
            return status;
        }

        public String getPaid_status() {
            return paid_status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getPaid_at() {
            return paid_at;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTotal_now_price() {
            return total_now_price;
        }

        public String getTotal_agio() {
            return total_agio;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Has no classroom_id or num, which OrderBean.DataBean.GoodsListBean reads but cannot set,
         * so an OrderBean line filled from this one through setters keeps 0 for both.
         */
        public static class GoodsListBean {
            private String class_hour, img, name, price, valid_day;
            private List<GiftListBean> gift_list;

            public String getClass_hour() {
                return class_hour;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getValid_day() {
                return valid_day;
            }

            public List<GiftListBean> getGift_list() {
                return gift_list;
            }

            /**
             * Five text fields, each matching a setter on OrderBean's GiftListBean, so a gift can
             * be copied field by field.
             */
            public static class GiftListBean {
                private String classroom_id, gift_id, package_type, sort, gift_name;

                public String getClassroom_id() {
                    return classroom_id;
                }

                public String getGift_id() {
                    return gift_id;
                }

                public String getPackage_type() {
                    return package_type;
                }

                public String getSort() {
                    return sort;
                }

                public String getGift_name() {
                    return gift_name;
                }
            }
        }
    }
}
