/*
 * Holds one page of the user's question banks, each row with a class id, a class name and a select
 * flag, plus the page count.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The question banks the user has, paged: /mv1/user/class-room-exam. */
public class MyQuestionBankBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        private PaginationBean pagination;

        public List<ListBean> getList() { return list; }
        public PaginationBean getPagination() { return pagination; }

        public static class PaginationBean {
            /**
             * Only pageCount is kept of the paging data.
             */
            private int pageCount;

            public int getPageCount() { return pageCount; }
        }

        public static class ListBean {
            private String classroom_id, classroom_name;
            /**
             * Defaults to false; with setSelect it is the only row field that can change after
             * loading.
             */
            private boolean select;

            public String getClassroom_id() { return classroom_id; }
            public String getClassroom_name() { return classroom_name; }
            public boolean isSelect() { return select; }
            public void setSelect(boolean select) { this.select = select; }
        }
    }
}
