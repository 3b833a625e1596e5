/*
 * Carries one article inside data: its name, short name, image, HTML content and creation time,
 * all as strings.
 */
package com.app.shikeweilai.bean;

/**
 * One article with its HTML content: article/view.
 */
public class NewsDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String short_name;
        private String img;
        /**
         * content is HTML text kept as given, so it needs an HTML-aware view to show as intended,
         * not a plain text field.
         */
        private String content;
        private String created_at;

        public String getName() {
            return name;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getImg() {
            return img;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
