package com.app.shikeweilai.bean;

import java.util.List;

/** The user's watched time per video of a classroom: /mv1/course/record-list. */
public class VideoRecordBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String item_id;
        private String chapter_time;

        public String getItem_id() {
            return item_id;
        }

        public String getChapter_time() {
            return chapter_time;
        }
    }
}
