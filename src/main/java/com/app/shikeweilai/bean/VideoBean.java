/*
 * Maps one video answer. data holds the video's name and, in video, its address as a string.
 */
package com.app.shikeweilai.bean;

/** One video with its address: /mv1/course/chapter. */
public class VideoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String video;

        public String getName() {
            return name;
        }

        public String getVideo() {
            return video;
        }
    }
}
