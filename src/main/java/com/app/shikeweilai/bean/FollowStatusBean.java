/*
 * Lists the followed teachers among those asked about, each DataBean holding one followed_id
 * string.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The asked teachers the user follows: /mv1/teacher/follow-status. */
public class FollowStatusBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String followed_id;

        public String getFollowed_id() {
            return followed_id;
        }
    }
}
