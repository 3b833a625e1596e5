/*
 * Maps one page of handed-in papers. data holds the attempts and a pagination block whose
 * pageCount bounds paging. Each attempt has its own id, the paper's exam_id, a score, a creation
 * time and a nested exam with the paper's id and name.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A page of the user's handed-in papers: /mv1/user/log-exam. */
public class TakeNotesBean {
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
            private int id, exam_id, score;
            private String created_at;
            private ExamBean exam;

            public int getId() { return id; }
            public int getExam_id() { return exam_id; }
            public int getScore() { return score; }
            public String getCreated_at() { return created_at; }
            public ExamBean getExam() { return exam; }

            public static class ExamBean {
                /**
                 * This id is a String while the attempt's exam_id is an int, so compare the two
                 * only after converting one of them.
                 */
                private String id, name;

                public String getId() { return id; }
                public String getName() { return name; }
            }
        }
    }
}
