/*
 * Holds the up and down string lists under data. Either list is null when the answer lacks that
 * field, since nothing here supplies defaults.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * Who liked and who disliked an article: article/status.
 */
public class ArticleStatusBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> up;
        private List<String> down;

        public List<String> getUp() {
            return up;
        }

        public List<String> getDown() {
            return down;
        }
    }
}
