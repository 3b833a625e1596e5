/*
 * Holds a page of matching courses nested as data, then course_list, then rows and pagination;
 * reading a row means getData().getCourse_list().getList(), each step possibly null. Each row has
 * id, name and current price as text, a subject object with a name, tags as plain strings, and a
 * list of teachers each with a name and image. The pageCount beside the rows gives the total
 * number of pages.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * One page of the courses that hold the keyword: default/search with type=course.
 */
public class SearchCourseListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CourseListBean course_list;

        public CourseListBean getCourse_list() {
            return course_list;
        }

        public static class CourseListBean {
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
                /**
                 * Price as text; parse it before comparing or summing.
                 */
                private String now_price;
                /**
                 * A nested object, so the subject's name is getSubject().getName(), which throws
                 * NullPointerException when subject is null.
                 */
                private SubjectBean subject;
                /**
                 * Tags are bare strings here, unlike PartCourseDetailsBean, which uses
                 * CourseDetailsBean's TagBean objects.
                 */
                private List<String> tag;
                /**
                 * A course may list several teachers; a caller that shows one must pick from this
                 * list and handle it being null or empty.
                 */
                private List<TeacherBean> teacher;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getNow_price() {
                    return now_price;
                }

                public SubjectBean getSubject() {
                    return subject;
                }

                public List<String> getTag() {
                    return tag;
                }

                public List<TeacherBean> getTeacher() {
                    return teacher;
                }

                public static class SubjectBean {
                    private String name;

                    public String getName() {
                        return name;
                    }
                }

                public static class TeacherBean {
                    private String name;
                    private String img;

                    public String getName() {
                        return name;
                    }

                    public String getImg() {
                        return img;
                    }
                }
            }
        }
    }
}
