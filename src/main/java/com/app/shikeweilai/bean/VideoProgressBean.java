package com.app.shikeweilai.bean;

/** Where the user left one video, in seconds: /mv1/course/record. */
public class VideoProgressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String chapter_time;

        public String getChapter_time() {
            return chapter_time;
        }
    }
}
