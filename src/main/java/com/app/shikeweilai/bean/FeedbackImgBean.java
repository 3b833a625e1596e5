/*
 * Builds the feedback body: set the phone, the text and a list of image entries, each holding one
 * image string, then turn the bean into JSON.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A feedback as OpinionActivity sends it (as JSON) to /mv1/feed-back/add. */
public class FeedbackImgBean {
    private String phone, feedback_content;
    /**
     * Stays null until setFeedback_img_url is called.
     */
    private List<FeedbackImgUrlBean> feedback_img_url;

    public void setPhone(String phone) { this.phone = phone; }
    public void setFeedback_content(String feedback_content) { this.feedback_content = feedback_content; }
    public void setFeedback_img_url(List<FeedbackImgUrlBean> feedback_img_url) { this.feedback_img_url = feedback_img_url; }

    public static class FeedbackImgUrlBean {
        private String img;

        public void setImg(String img) { this.img = img; }
    }
}
