/*
 * Builds the body of an order submission: a list of GoodsListBean lines, a pay-type string and an
 * address id, all written through setters and with no getters.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * The body of order/submit: the goods, the pay channel and the address.
 */
public class PayOrderBean {
    private List<GoodsListBean> goods_list;
    private String pay_type;
    /**
     * An int that stays 0 if setAddress_id is never called.
     */
    private int address_id;

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    /**
     * One line: course id and count as int, price as text; an unset int stays 0 and an unset price
     * stays null.
     */
    public static class GoodsListBean {
        private int classroom_id, num;
        private String now_price;

        public void setClassroom_id(int classroom_id) {
            this.classroom_id = classroom_id;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
