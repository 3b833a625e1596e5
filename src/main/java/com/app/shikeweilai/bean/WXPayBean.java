/*
 * Maps the pay data answer. data holds the fields of a WeChat pay request, and every one of them
 * is a String.
 */
package com.app.shikeweilai.bean;

import com.google.gson.annotations.SerializedName;

/**
 * order/pay-data for WECHAT_PAY: the fields of the WeChat PayReq.
 */
public class WXPayBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * All seven values are Strings, timestamp included, so a caller passes them on without
         * converting them.
         */
        private String appid, partnerid, prepayid, noncestr, timestamp, sign;
        /**
         * package is a Java keyword, so Gson's SerializedName maps the JSON key package onto the
         * field packageX.
         */
        @SerializedName("package")
        private String packageX;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
