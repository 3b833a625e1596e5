/*
 * Holds a list of short article entries under choiceness_news. Unlike most beans here it has
 * setters, so a page can also be built in code: fill each ChoicenessNewsBean through its setters,
 * then pass the list to setChoiceness_news.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * One page of the news carousel: up to two articles.
 */
public class ChoicenessNewBean {
    private List<ChoicenessNewsBean> choiceness_news;

    public List<ChoicenessNewsBean> getChoiceness_news() {
        return choiceness_news;
    }

    public void setChoiceness_news(List<ChoicenessNewsBean> choiceness_news) {
        this.choiceness_news = choiceness_news;
    }

    public static class ChoicenessNewsBean {
        private String id;
        private String name;
        private String category_id;
        private String img;
        private String created_at;
        /**
         * view_count is a string kept as given, so it must be parsed before any arithmetic.
         */
        private String view_count;
        private String short_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * category_id and created_at have setters but no getters, so values stored there cannot be
         * read back through this class.
         */
        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getView_count() {
            return view_count;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }
}
