/*
 * Maps one page of attempts that have wrong questions. data holds the list and a pagination block
 * with pageCount. Each entry has the attempt id, the paper's exam_id, a name and a creation time
 * as strings, and count as an int.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The user's handed-in attempts that have wrong questions: /mv1/user/wrong-exam. */
public class WrongTopicBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        public static class PaginationBean {
            private int pageCount;

            public int getPageCount() { return pageCount; }
        }

        public static class ListBean {
            /**
             * exam_id is a String here, while TakeNotesBean keeps the same key as an int.
             */
            private String id, exam_id, name, created_at;
            private int count;

            public String getId() { return id; }
            public String getExam_id() { return exam_id; }
            public String getName() { return name; }
            public String getCreated_at() { return created_at; }
            public int getCount() { return count; }
        }
    }
}
