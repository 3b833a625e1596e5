/*
 * Maps the avatar upload answer to data.image, the new avatar's address as a string.
 */
package com.app.shikeweilai.bean;

/** The uploaded avatar: /mv1/user/avatar. */
public class UploadingHeadBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String image;

        public String getImage() { return image; }
    }
}
