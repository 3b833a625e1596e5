/*
 * Holds one page of the user's live classrooms. Each ListBean carries the classroom id, name,
 * image, its min and max time and a count, and PaginationBean carries the total count.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * One page of the user's live classrooms (user/class-room-live).
 */
public class MyLiveBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() {
            return list;
        }

        public PaginationBean getPagination() {
            return pagination;
        }

        public static class PaginationBean {
            /**
             * totalCount is a string here, not an int as in LiveListBean, so it needs parsing
             * before any page arithmetic; for example, "25" must become 25.
             */
            private String totalCount;

            public String getTotalCount() {
                return totalCount;
            }
        }

        public static class ListBean {
            /**
             * Every row field is a string.
             */
            private String classroom_id, name, img, min_time, max_time, number;

            public String getClassroom_id() {
                return classroom_id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getMin_time() {
                return min_time;
            }

            public String getMax_time() {
                return max_time;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
