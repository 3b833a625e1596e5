/*
 * Holds a page of matching papers nested as data, then exam_list, then rows and pagination, so
 * getData().getExam_list().getList() reaches the rows, each step possibly null. Each row has id,
 * subject_id, name and current price as text and tags as plain strings.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * One page of the question banks (papers) that hold the keyword: default/search with type=exam.
 */
public class SearchExamBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ExamListBean exam_list;

        public ExamListBean getExam_list() {
            return exam_list;
        }

        public static class ExamListBean {
            private List<ListBean> list;
            private PaginationBean pagination;

            public List<ListBean> getList() {
                return list;
            }

            public PaginationBean getPagination() {
                return pagination;
            }

            public static class PaginationBean {
                private int pageCount;

                /**
                 * Total pages; 0 if not filled.
                 */
                public int getPageCount() {
                    return pageCount;
                }
            }

            public static class ListBean {
                private String id;
                /**
                 * An id only, not a subject object as in SearchCourseListBean.
                 */
                private String subject_id;
                private String name;
                private String now_price;
                /**
                 * Plain strings; null when not filled.
                 */
                private List<String> tag;

                public String getId() {
                    return id;
                }

                public String getSubject_id() {
                    return subject_id;
                }

                public String getName() {
                    return name;
                }

                public String getNow_price() {
                    return now_price;
                }

                public List<String> getTag() {
                    return tag;
                }
            }
        }
    }
}
