/*
 * Holds a page of matching teachers nested as data, then teacher_list, then rows and pagination;
 * getData().getTeacher_list().getList() reaches the rows, each step possibly null. Each row has
 * id, name, desc and image as text. Unlike RankingTeacherBean it has desc in place of
 * social_title, so the two row types cannot stand in for each other.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * One page of the teachers that hold the keyword: default/search with type=teacher.
 */
public class SearchTeacherBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TeacherListBean teacher_list;

        public TeacherListBean getTeacher_list() {
            return teacher_list;
        }

        public static class TeacherListBean {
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
                private String name;
                private String desc;
                private String img;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getDesc() {
                    return desc;
                }

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
