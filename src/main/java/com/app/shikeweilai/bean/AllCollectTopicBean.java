package com.app.shikeweilai.bean;

import java.util.List;

/** Which of the asked items the user collected: /mv1/favorite (GET). */
public class AllCollectTopicBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String item_id;

        public String getItem_id() { return item_id; }
    }
}
