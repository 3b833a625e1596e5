/*
 * Carries a live's stream addresses and room number as strings, with live_status and is_buy as
 * ints.
 */
package com.app.shikeweilai.bean;

/** A live's stream: /mv1/live-course/play-url. */
public class LiveUrlBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String play_flv_url, frequency_no, play_back_url;
        /**
         * Both are ints, so a key that is never filled reads as 0.
         */
        private int live_status, is_buy;

        public String getPlay_flv_url() { return play_flv_url; }
        public String getFrequency_no() { return frequency_no; }
        public String getPlay_back_url() { return play_back_url; }
        public int getLive_status() { return live_status; }
        public int getIs_buy() { return is_buy; }
    }
}
