package com.app.shikeweilai.bean;

/**
 * The bare answer envelope: its code (20200 = success) and message.
 */
public class CodeBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
