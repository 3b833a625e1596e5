/*
 * Holds one page of help questions: rows of a question name and its content, both text, and
 * pageCount, the total number of pages. All fields are read-only; the list and pagination are null
 * until filled.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** Help questions and their answers, paged: /mv1/problem/frequently-asked-question. */
public class QuestionListBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        public static class PaginationBean {
            private int pageCount;

            /**
             * Total pages; 0 if not filled.
             */
            public int getPageCount() { return pageCount; }
        }

        public static class ListBean {
            private String problem_name, content;

            public String getProblem_name() { return problem_name; }
            public String getContent() { return content; }
        }
    }
}
