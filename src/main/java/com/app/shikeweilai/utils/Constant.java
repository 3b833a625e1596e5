package com.app.shikeweilai.utils;

public class Constant {
    // 客服电话 (tel: URI for the dialer)
    public static final String phone = "tel:400-000-0000";
}
