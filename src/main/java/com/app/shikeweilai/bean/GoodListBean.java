package com.app.shikeweilai.bean;

import java.util.List;

/** The goods an order is for, as OrderPayActivity takes them (extra "goods_list", JSON). */
public class GoodListBean {
    private List<GoodsListBean> goods_list;

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public static class GoodsListBean {
        private int classroom_id;

        public void setClassroom_id(int classroom_id) {
            this.classroom_id = classroom_id;
        }
    }
}
