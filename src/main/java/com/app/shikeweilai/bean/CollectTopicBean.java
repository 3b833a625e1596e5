package com.app.shikeweilai.bean;

/** The answer to collecting or uncollecting an item: /mv1/favorite (POST). */
public class CollectTopicBean {
    private String msg;

    public String getMsg() { return msg; }
}
